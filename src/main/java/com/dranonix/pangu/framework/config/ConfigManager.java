/*
 * Builds a tree of the application's own modules from the class path and their Maven pom data when
 * the class loads. It then serves configuration values, message texts and Consul key-value
 * lookups, each keyed to the module that a calling class was loaded from. The static initializer
 * fills the tree first and then reads the application properties to create the Consul client, so
 * every public method sees both. Lookups turn a class's code-source location into a path, find the
 * node with that path, and climb through parent ids until a value appears, falling back to the
 * root node at index 0. Consul answers are cached per key, and config-file change messages are
 * passed on to handlers registered per file path.
 */
package com.dranonix.pangu.framework.config;

import com.alibaba.fastjson.JSONObject;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.Response;
import com.ecwid.consul.v1.kv.model.GetValue;
import org.apache.catalina.loader.WebappClassLoaderBase;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.common.EnvironmentPropertyUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.util.ConfigModuleException;
import com.dranonix.pangu.framework.config.util.IHandleConfigChangeMsg;
import com.dranonix.pangu.framework.config.vo.ConfigFileChangeVo;
import com.dranonix.pangu.framework.config.vo.ModuleObject;
import com.dranonix.pangu.framework.config.vo.ModuleObjectId;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.status.StatusLogger;
import org.apache.maven.model.Model;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.DefaultApplicationArguments;
import org.springframework.context.MessageSource;
import org.springframework.util.CollectionUtils;

/**
 * All state is static and the constructor throws, so the class is used only through its static
 * methods and the shared tree, caches and handler map they hold.
 */
public final class ConfigManager {
    /** 配置树. */
    private static List<ModuleObject> moduleTree = new ArrayList<>();

    /**
     * 缓存key - value.
     */
    private static LinkedHashMap<String, String> KVCachemap = new LinkedHashMap<>();

    /**
     * 消息回调处理list.
     */
    private static Map<String, List<IHandleConfigChangeMsg>> handleConfigChangeMsgMap = new HashMap<>();

    /**
     * 国际化缓存.
     */
    private static Map<Locale, Map<String, Map<ModuleObjectId, String>>> MESSAGES = new ConcurrentHashMap<>();

    /** 配置中心已确认无值的key. */
    private static List<String> keysWithoutValue = new ArrayList<>();

    /** 注册中心连接. */
    private static String consulHost;
    /**
     * Host and port are kept as raw strings; the port is parsed with Integer.parseInt only at the
     * moment a client is built.
     */
    private static String consulPort;
    /**
     * Stays null when neither properties file yields both host and port; queryConsulKV and
     * setConsulKV then return null or false without any network call.
     */
    private static ConsulClient client = null;
    /** 集中配置标志. */
    private static boolean centralizeConfiguration = false;

    static {
        // The context class loader, not this class's loader, decides which scan branch
        // initModuleTree takes.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        System.out.println("ClassLoader:" + Thread.currentThread().getContextClassLoader().toString());
        // The tree is built before Consul is set up. Any exception is wrapped in
        // ConfigModuleException, and because it escapes a static initializer, loading this class
        // fails with ExceptionInInitializerError.
        try {
            initModuleTree(loader);
            initConsulKV();
        } catch (Exception e) {
            throw new ConfigModuleException("Default Resource Path failed", e);
        }
    }

    /**
     * Throws even when the constructor is invoked reflectively.
     */
    private ConfigManager() {
        throw new UnsupportedOperationException();
    }

    /**
     * Seeds the root node, then lists class-path entries in one of three ways, chosen by the
     * loader's class name: the plain JVM application loader, Tomcat's parallel webapp loader or
     * Spring Boot's launched loader. Any other loader leaves the tree holding only the root. Entry
     * order matters, because addModuleNodeByObject attaches a module under its parent only if the
     * parent is already in the tree.
     */
    @SuppressWarnings("restriction")
    private static void initModuleTree(ClassLoader loader) throws Exception {
        // Every lookup that climbs past the last known parent, or starts outside all modules, ends
        // at this node's configs and messages.
        ModuleObjectId id = new ModuleObjectId("PanguFramework", "com.dranonix.pangu.framework.parent", "0.5.2");
        ModuleObject root = new ModuleObject();
        root.setId(id);
        moduleTree.add(root);

        // indexOf accepts both the older and the newer JDK application loader class names.
        if (loader.getClass().getName().indexOf("sun.misc.Launcher$AppClassLoader") != -1
                || loader.getClass().getName().indexOf("jdk.internal.loader.ClassLoaders$AppClassLoader") != -1) {
            // The class-path entries (jars and class folders) are the entries of java.class.path.
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                // Canonicalising resolves relative entries and links, so one jar reached through
                // two spellings gives one path. An IOException here escapes and fails the static
                // initializer.
                URL libPath = new File(entry).getCanonicalFile().toURI().toURL();
                String path = TdStringUtil.formateClassLocationURL(libPath);
                if (StringUtils.isNotEmpty(path)) {
                    // Only class-path entries whose path contains com.dranonix become module nodes.
                    // Third-party jars are ignored.
                    if (path.indexOf("com.dranonix") != -1) {
                        addModuleNode(path);
                    }
                }
            }
        } else if (loader.getClass().getName().indexOf("ParallelWebappClassLoader") != -1) {
            // Tomcat
            Field field = WebappClassLoaderBase.class.getDeclaredField("localRepositories");
            // localRepositories is a private field of Tomcat's loader, so it is read reflectively;
            // if the field is absent, getDeclaredField throws and class loading fails.
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<URL> localRepositories = (List<URL>) field.get(loader);
            for (URL repoUrl : localRepositories) {
                String path = TdStringUtil.formateClassLocationURL(repoUrl);
                if (StringUtils.isNotEmpty(path)) {
                    if (path.indexOf("com.dranonix") != -1) {
                        addModuleNode(path);
                    }
                }
            }
        } else if (loader.getClass().getName().indexOf("LaunchedURLClassLoader") != -1) {
            // Springboot
            // The class-path entries are the URLs of the loader, sorted as URLClassPath sorts
            // them: no trailing "/" is a jar, a file: URL with "/" a folder, any other an inner jar.
            URL[] libList = ((URLClassLoader) loader).getURLs();

            // Each URL has its own try, so one unreadable entry only prints a stack trace and the
            // scan goes on.
            for (int i = 0; i < libList.length; i++) {
                URL libUrl = libList[i];
                try {
                    // Example: a URL whose file part ends in ".jar" takes the jar branch;
                    // "file:/srv/app/classes/" ends with "/" and is file:, so it takes the folder
                    // branch; a jar: URL ending with "/" goes to addModuleNodeForInnerJar.
                    if (!libUrl.getFile().endsWith("/")) {
                        // jar
                        String path = TdStringUtil.formateClassLocationURL(libUrl);
                        if (StringUtils.isNotEmpty(path)) {
                            if (path.indexOf("com.dranonix") != -1) {
                                addModuleNode(path);
                            }
                        }
                    } else if ("file".equals(libUrl.getProtocol())) {
                        // file
                        String path = TdStringUtil.formateClassLocationURL(libUrl);
                        if (StringUtils.isNotEmpty(path)) {
                            if (path.indexOf("com.dranonix") != -1) {
                                addModuleNode(path);
                            }
                        }
                    } else {
                        // inner jar:
                        addModuleNodeForInnerJar(libUrl);
                    }
                } catch (Exception e) {
                    // Goes to standard error rather than the status logger used elsewhere.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化consul客户端及集中配置标志.
     * 
     * @param parms
     *            参数
     */
    public static void initConsulKV(String... parms) {
        // application.properties is read first, and a host and port found there win outright.
        // Otherwise the profile named in that file, or the first --spring.profiles.active=value in
        // parms, selects application-<profile>.properties, whose flag and host and port then
        // apply. A missing resource makes getResourceAsStream return null, Properties.load throws
        // NullPointerException, and the call ends in ConfigModuleException.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Properties base_properties = new Properties();
        try {
            try (InputStream baseIn = loader.getResourceAsStream("application.properties")) {
                base_properties.load(baseIn);
            }

            //初始化是否集中配置标志.
            String centralizeStr = base_properties.getProperty("dranonix.centralize.configuration");
            if (StringUtils.isNotEmpty(centralizeStr)) {
                // Boolean.parseBoolean gives true only for "true" in any case, so a value such as
                // "yes" sets the flag to false.
                centralizeConfiguration = Boolean.parseBoolean(centralizeStr);
            }

            consulHost = (String) base_properties.get("spring.cloud.consul.host");
            consulPort = (String) base_properties.get("spring.cloud.consul.port");
            if (StringUtils.isNotEmpty(consulHost) && consulPort != null) {
                client = new ConsulClient(consulHost, Integer.parseInt(consulPort));
            } else {
                String profiles_active = (String) base_properties.get("spring.profiles.active");
                // The static initializer passes no arguments, so parms is an empty array, not
                // null; no option is found and the profile from the base file stands.
                if (parms != null) {
                    ApplicationArguments applicationArguments = new DefaultApplicationArguments(parms);
                    if (applicationArguments.containsOption("spring.profiles.active")) {
                        // When the option is repeated, only its first value is used.
                        profiles_active = applicationArguments.getOptionValues("spring.profiles.active").get(0);
                    }
                }
                // Example: profile "dev" loads application-dev.properties from the class path.
                String applicationPropertiesPath = "application-" + profiles_active + ".properties";
                Properties properties = new Properties();
                try (InputStream profileIn = loader.getResourceAsStream(applicationPropertiesPath)) {
                    properties.load(profileIn);
                }

                //初始化是否集中配置标志.
                centralizeStr = properties.getProperty("dranonix.centralize.configuration");
                // The profile file changes the flag only when it sets the key; otherwise the value
                // from the base file stays.
                if (StringUtils.isNotEmpty(centralizeStr)) {
                    centralizeConfiguration = Boolean.parseBoolean(centralizeStr);
                }

                consulHost = (String) properties.get("spring.cloud.consul.host");
                consulPort = (String) properties.get("spring.cloud.consul.port");
                // If the profile file also lacks host or port, client keeps whatever value it
                // already had, which is null at startup.
                if (StringUtils.isNotEmpty(consulHost) && consulPort != null) {
                    client = new ConsulClient(consulHost, Integer.parseInt(consulPort));
                }
            }
        } catch (Exception e) {
            throw new ConfigModuleException("Init Consul KV failed", e);
        }
    }

    /**
     * Handlers are keyed by the exact file-path string that onMessage later reads from
     * ConfigFileChangeVo. Registering the same handler twice makes it run twice per message.
     */
    public static void registerHandler(IHandleConfigChangeMsg iHandleConfigChangeMsg, String filePath) {
        if (handleConfigChangeMsgMap.containsKey(filePath)) {
            handleConfigChangeMsgMap.get(filePath).add(iHandleConfigChangeMsg);
        } else {
            List<IHandleConfigChangeMsg> list = new ArrayList<IHandleConfigChangeMsg>();
            list.add(iHandleConfigChangeMsg);
            handleConfigChangeMsgMap.put(filePath, list);
        }
    }

    /**
     * List.remove drops only the first equal occurrence; the path's entry stays in the map even
     * when its list becomes empty, and an unknown path does nothing.
     */
    public static void unregisterHandler(IHandleConfigChangeMsg iHandleConfigChangeMsg, String filePath) {
        if (handleConfigChangeMsgMap.containsKey(filePath)) {
            handleConfigChangeMsgMap.get(filePath).remove(iHandleConfigChangeMsg);
            StatusLogger.getLogger().info("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    iHandleConfigChangeMsg.toString());
        }
    }

    public static void onMessage(ConfigFileChangeVo msg) {
        // A change for a path with no registered handlers is dropped.
        List<IHandleConfigChangeMsg> handleList = handleConfigChangeMsgMap.get(msg.getFilePath());
        if (handleList == null) {
            return;
        }
        // pg对象有回调处理
        for (IHandleConfigChangeMsg handle : handleList) {
            // Handlers run in registration order, and one that throws is logged without stopping
            // the rest.
            try {
                handle.handleMsg(msg.getChangeType());
            } catch (Exception e) {
                StatusLogger.getLogger().error(
                        "CONFIG-ERR-0004 Configuration information module business was abnormal", e);
            }
        }
    }

    /**
     * Hands out the shared list itself, so changes a caller makes to it alter the tree every
     * lookup uses.
     */
    public static synchronized List<ModuleObject> queryConfigTree() {
        try {
            return moduleTree;
        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    e);
        }
        return null;
    }

    /**
     * 获取KV中心值.
     */
    public static String queryConsulKV(String key) {
        // With no client, null is returned without logging, which getCacheKV then records as a key
        // without a value.
        if(client == null) {
        	return null;
        }
        try {
            // The ACL token comes from EnvironmentPropertyUtil on each call, and the stored value
            // is decoded before it is returned.
            Response<GetValue> getValueResponse = client.getKVValue(key,
                    EnvironmentPropertyUtil.getEnvironmentConsulToken());
            return getValueResponse.getValue().getDecodedValue();
        } catch (Throwable e) {
            StatusLogger.getLogger().warn("CONFIG-WRN-0002 KV center value failed to obtain:{}", key);
            return null;
        }
    }

    /**
     * 设置KV中心值.
     */
    public static Boolean setConsulKV(String key, String value) {
        // Returns false with no client or on any failure; otherwise it returns the Boolean
        // acknowledgement from the Consul response.
        if(client == null) {
        	return false;
        }
        try {
            Boolean setValueResponse = client
                    .setKVValue(key, value, EnvironmentPropertyUtil.getEnvironmentConsulToken(), null).getValue();
            return setValueResponse;
        } catch (Throwable e) {
            StatusLogger.getLogger().warn("CONFIG-WRN-0002 KV center value failed to obtain:{}", key);
            return false;
        }
    }

    /**
     * The config is placed by the class's code-source location; a null class goes to the root.
     */
    public static synchronized void addInstance(Class module, ConfigObject configInfo) {
        ModuleObject target = null;
        if (module == null) {
            target = moduleTree.get(0);
        } else {
            URL url = module.getProtectionDomain().getCodeSource().getLocation();
            String path = TdStringUtil.formateClassLocationURL(url);
            // If the class location matches no module, the file goes to the root module, as the
            // files of the config folder do.
            target = searchModuleNode(path, moduleTree);
            if (target == null) {
                target = moduleTree.get(0);
            }
        }
        addInstance(target, configInfo);
    }

    /**
     * A null id goes to the root, but an id matching no node yields a null target, so the private
     * addInstance throws ConfigModuleException, unlike the Class overload.
     */
    public static synchronized void addInstance(ModuleObjectId moduleId, ConfigObject configInfo) {
        ModuleObject target = null;
        if (moduleId == null) {
            target = moduleTree.get(0);
        } else {
            target = searchModuleNode(moduleId, moduleTree);
        }
        addInstance(target, configInfo);
    }

    /**
     * 使用默认国际化.
     *
     * @param code
     *            消息码
     * @return 当前请求语言编码对应的国际化内容
     */
    public static String getMessage(String code) {
        // Depth 3 counts 0 as getCallerClass, 1 as the three-argument getMessage, 2 as this method
        // and 3 as its caller, so the module chosen is that of the class calling getMessage(code).
        return getMessage(code, 3, null);
    }

    /**
     * 获取国际化.
     *
     * @param code
     *            消息码
     * @param callLevel
     *            调用层级
     * @param clazz
     *            用于定位模块的类
     * @return 当前请求语言编码对应的国际化内容
     */
    public static String getMessage(String code, Integer callLevel, Class clazz) {
        // 语言,默认en,优先取配置中心的值
        String languageType = ("en");
        // The language comes from the cached Consul key "languageType" and defaults to "en".
        // Example: a cached "tr_TR" becomes "tr", and "zh-CN" gives the Chinese-China locale.
        String localLanguage = getCacheKV("languageType");
        if (StringUtils.isEmpty(localLanguage)) {
            languageType = languageType.equals("tr_TR") ? "tr" : languageType;
        } else {
            languageType = "tr_TR".equals(localLanguage) ? "tr" : localLanguage;
        }

        // The same "tr_TR" to "tr" mapping is used in addMessages, so both sides reach the same
        // Locale key in MESSAGES.
        Locale locale = Locale.forLanguageTag(languageType);
        Map<String, Map<ModuleObjectId, String>> messageMap = MESSAGES.get(locale);
        String message = "";
        try {
            // Without a MessageSource bean, "" is returned and the cache is left untouched.
            MessageSource messageSource = ApplicationContextHolder.getBean(MessageSource.class);
            if (Objects.isNull(messageSource)) {
                return message;
            }
            // With no map for the locale, or no entry for the code, the text comes from
            // MessageSource and is cached under the root id, so the next call for that code is
            // served from the cache. For an unknown code, Spring's MessageSource throws
            // NoSuchMessageException, which the catch below turns into "".
            if (CollectionUtils.isEmpty(messageMap)) {
                // 缓存中没有,从MessageSource获取并初始化缓存
                message = messageSource.getMessage(code, null, locale);
                initLanguageMap(code, locale, message);
            } else {
                Map<ModuleObjectId, String> moduleMap = messageMap.get(code);
                if (CollectionUtils.isEmpty(moduleMap)) {
                    message = messageSource.getMessage(code, null, locale);
                    initLanguageMessageMap(code, locale, message);
                } else {
                    // With only one module defining the code, its text is returned whatever the
                    // caller's module is.
                    if (moduleMap.size() == 1) {
                        // 只有一个模块的国际化时直接返回,不用挨个匹配
                        message = moduleMap.values().stream().findFirst().orElse("");
                    } else {
                        ModuleObject moduleObject;
                        // An explicit class picks the module directly; otherwise the stack is read
                        // at callLevel, or at CALLER_INDEX_THREE when callLevel is null.
                        if (Objects.nonNull(clazz)) {
                            URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
                            String path = TdStringUtil.formateClassLocationURL(url);
                            moduleObject = searchModuleNode(path, moduleTree);
                        } else {
                            URL url = Reflection.getCallerClass(Objects.nonNull(callLevel) ? callLevel : CommonConstant.CALLER_INDEX_THREE)
                                    .getProtectionDomain().getCodeSource().getLocation();
                            String path = TdStringUtil.formateClassLocationURL(url);
                            moduleObject = searchModuleNode(path, moduleTree);
                        }
                        // A caller outside every module gets "", even when texts exist for the
                        // code.
                        if (Objects.nonNull(moduleObject)) {
                            message = moduleTreeValue(moduleObject.getId(), moduleMap);
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Every exception ends here, so getMessage returns "" or a found text and never
            // throws.
            StatusLogger.getLogger().error("GetMessage error need to check it " + e.getMessage());
        }
        return message;
    }

    /**
     * 初始化map.
     *
     * @param code
     *            消息码
     * @param locale
     *            语言区域
     * @param message
     *            国际化内容
     */
    private static synchronized void initLanguageMap(String code, Locale locale, String message) {
        // The check is repeated under the lock because another thread may have filled this locale
        // after getMessage read it; in that case nothing is stored and the existing map is kept.
        Map<String, Map<ModuleObjectId, String>> messageMap = MESSAGES.get(locale);
        if (CollectionUtils.isEmpty(messageMap)) {
            messageMap = new HashMap<>(16);
            Map<ModuleObjectId, String> moduleMap = new HashMap<>(1);
            moduleMap.put(moduleTree.get(0).getId(), message);
            messageMap.put(code, moduleMap);
            MESSAGES.put(locale, messageMap);
        }
    }

    /**
     * 初始化Map消息Map.
     *
     * @param code
     *            消息码
     * @param locale
     *            语言区域
     * @param message
     *            国际化内容
     */
    private static synchronized void initLanguageMessageMap(String code, Locale locale, String message) {
        // When the locale has no map yet, initLanguageMap creates it with this code already
        // present, so the block below finds the entry and skips it.
        Map<String, Map<ModuleObjectId, String>> messageMap = MESSAGES.get(locale);
        if (CollectionUtils.isEmpty(messageMap)) {
            initLanguageMap(code, locale, message);
            messageMap = MESSAGES.get(locale);
        }
        Map<ModuleObjectId, String> moduleMap = messageMap.get(code);
        if (CollectionUtils.isEmpty(moduleMap)) {
            moduleMap = new HashMap<>(1);
            // Texts fetched from MessageSource are always stored under the root id, so callers of
            // any module fall back to them through moduleTreeValue.
            moduleMap.put(moduleTree.get(0).getId(), message);
            messageMap.put(code, moduleMap);
        }
    }

    /**
     * 配置树附加国际化.
     *
     * @param moduleId
     *            模块ID
     * @param moduleMap
     *            模块map
     * @return 消息
     */
    private static String moduleTreeValue(ModuleObjectId moduleId, Map<ModuleObjectId, String> moduleMap) {
        // A null id means the climb went past the last parent, and whatever the map holds under
        // null is returned.
        if (Objects.isNull(moduleId)) {
            return moduleMap.get(moduleId);
        }
        // Climbs the parent chain. Example: the map holds {root: "Saved", A: "Gespeichert"} and
        // the caller is in B, a child of A; B has no entry, A does, so "Gespeichert" is returned.
        // An id matching no node falls back to the root's text.
        ModuleObject module = searchModuleNode(moduleId, moduleTree);
        if (module == null) {
            return getRootMessageValue(moduleMap);
        }
        String message = moduleMap.get(module.getId());
        if (StringUtils.isNotEmpty(message)) {
            return message;
        } else {
            return moduleTreeValue(module.getParentId(), moduleMap);
        }
    }

    /**
     * 获取根消息.
     *
     * @param moduleMap
     *            模块消息map
     * @return 根消息
     */
    private static String getRootMessageValue(Map<ModuleObjectId, String> moduleMap) {
        // Index 0 is the root placed by initModuleTree, so the node found here is always that
        // root.
        ModuleObject target = moduleTree.get(0);
        if (target != null) {
            return moduleMap.get(target.getId());
        } else {
            throw new ConfigModuleException("No module specified");
        }
    }

    /**
     * 初始化消息文件.
     *
     * @param moduleId
     *            模块ID
     * @param language
     *            语言
     * @param resourceBundle
     *            语言文件
     */
    public static synchronized void addMessages(ModuleObjectId moduleId, String language, Properties resourceBundle) {
        // A null id targets the root; an id matching no node makes the call do nothing, where
        // addInstance would throw.
        ModuleObject target = null;
        if (moduleId == null) {
            target = moduleTree.get(0);
        } else {
            target = searchModuleNode(moduleId, moduleTree);
        }
        if (null != target) {
            // Bundles for the same module and language merge into one map, and a later bundle
            // overwrites earlier values for the same keys.
            Map<String, String> map = target.getMessages().get(language);
            if (map == null) {
                map = new HashMap<>();
                target.getMessages().put(language, map);
            }
            Map<String, String> finalMap = map;
            // String.valueOf turns every Properties key and value into text before it is stored.
            resourceBundle.forEach((key, value) -> {
                finalMap.put(String.valueOf(key), String.valueOf(value));
            });
            // The whole merged map is passed, not just the new bundle, so every key of this module
            // is rewritten under the module id for that locale.
            addMessage(Locale.forLanguageTag(language.equals("tr_TR") ? "tr" : language), target.getId(), map);
        }
    }

    /**
     * 添加国际化消息.
     *
     * @param locale
     *            国际化类型
     * @param moduleId
     *            模块ID
     * @param properties
     *            消息配置文件
     */
    public static synchronized void addMessage(Locale locale, ModuleObjectId moduleId, Map<String, String> properties) {
        // The locale map is created on first use and shared by every module adding texts in that
        // language.
        Map<String, Map<ModuleObjectId, String>> messageMap = MESSAGES.get(locale);
        if (messageMap == null) {
            messageMap = new HashMap<>(16);
            MESSAGES.put(locale, messageMap);
        }
        addMessage(messageMap, moduleId, properties);
    }

    /**
     * 国际化消息map初始化.
     *
     * @param messageMap
     *            国际化map
     * @param moduleId
     *            模块ID
     * @param properties
     *            消息配置文件
     */
    private static synchronized void addMessage(Map<String, Map<ModuleObjectId, String>> messageMap,
            ModuleObjectId moduleId, Map<String, String> properties) {

        // Each code maps module id to text. Example: modules A and B both define "err.x", so its
        // map has two entries and getMessage then resolves by the caller's module; the same module
        // adding the code again overwrites its own entry.
        properties.forEach((key, value) -> {
            Map<ModuleObjectId, String> moduleMap = messageMap.get(key);
            // CollectionUtils.isEmpty is true for both a null and an empty map, and either case
            // gets a fresh map.
            if (CollectionUtils.isEmpty(moduleMap)) {
                moduleMap = new HashMap<>(4);
            }
            moduleMap.put(moduleId, value);
            messageMap.put(key, moduleMap);

        });
    }

    /**
     * Only ConfigFile entries are checked for duplicates, by file path; other ConfigObject kinds
     * are appended on every call. A null module throws ConfigModuleException.
     */
    private static synchronized void addInstance(ModuleObject module, ConfigObject configInfo) {
        if (module != null) {
            // 判断同一文件不添加进去
            if (configInfo instanceof ConfigFile) {
                String filePath = ((ConfigFile) configInfo).getFilePath();
                for (ConfigObject existingConfig : module.getConfigs()) {
                    if (existingConfig instanceof ConfigFile) {
                        if (filePath.equals(((ConfigFile) existingConfig).getFilePath())) {
                            return;
                        }
                    }
                }
            }
            module.getConfigs().add(configInfo);
        } else {
            throw new ConfigModuleException("No module specified");
        }
    }

    public static List<ConfigObject> getProperties() {
        // The caller is found at depth CALLER_INDEX. Unlike getProperties(Class), a caller outside
        // every module gets the root's files.
        URL url = Reflection.getCallerClass(CommonConstant.CALLER_INDEX).getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        ModuleObject target = searchModuleNode(path, moduleTree);
        if (target != null) {
            return target.getConfigs();
        } else {
            // As getPropertyById: a caller outside every module reads the root module's files.
            return moduleTree.get(0).getConfigs();
        }
    }

    /**
     * An unmatched class gets a new empty list that is not part of the tree, so adding to it
     * changes nothing.
     */
    public static List<ConfigObject> getProperties(Class clazz) {
        URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        ModuleObject target = searchModuleNode(path, moduleTree);
        if (target != null) {
            return target.getConfigs();
        } else {
            return new ArrayList<ConfigObject>();
        }
    }

    /**
     * 获取缓存的KV中心值.
     */
    public static synchronized String getCacheKV(String key) {
        // Being synchronized, the cache check, the Consul query and the miss bookkeeping happen as
        // one step, so concurrent callers query a key once.
        String result = null;
        // 已缓存的key
        if (KVCachemap.containsKey(key)) {
            // 如果value不为空
            if (StringUtils.isNotEmpty(KVCachemap.get(key))) {
                result = KVCachemap.get(key);
            }
        }
        // 未缓存则从配置中心获取
        else {
            // 如果是已经确定NULL的key则直接返回
            if (keysWithoutValue.contains(key)) {
                // Keys already known to be missing return null without a network call.
                return result;
            }
            // Consul is asked at most once per key until clearCacheKV. A non-empty answer is
            // cached, and an empty answer or a failure is remembered in keysWithoutValue, so a key missed
            // during an outage stays missing.
            result = ConfigManager.queryConsulKV(key);
            if (StringUtils.isNotEmpty(result)) {
                KVCachemap.put(key, result);
            } else {
                keysWithoutValue.add(key);
            }
        }
        return result;
    }

    public static synchronized void clearCacheKV() {
        // Replaces the map and empties the miss list, so every later lookup asks Consul again.
        KVCachemap = new LinkedHashMap<>();
        keysWithoutValue.clear();
    }

    public static Object getPropertyById(String key) {
        // 判断如果配置中心有值直接拿出来使用,如果配置中心没有值则从本地找.
        if(centralizeConfiguration) {
            // With the flag on, a non-empty Consul value wins; an empty or failed one falls
            // through to the local module files.
            String result = ConfigManager.getCacheKV(key);
            if (StringUtils.isNotEmpty(result)) {
                return result;
            }
        }

        // Reads the caller's module from the stack; a caller outside every module is warned about
        // and served from the root.
        URL url = Reflection.getCallerClass(CommonConstant.CALLER_INDEX).getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        ModuleObject target = searchModuleNode(path, moduleTree);
        if (target != null) {
            return findPropertyFromModuleTree(key, target.getId());
        } else {
            StatusLogger.getLogger().warn("CONFIG-WRN-0001 Obtaining of module information failed:{}", path);
            return getRootPropertyById(key);
        }
    }

    /**
     * fileNames limits the search to configs whose id passes TdStringUtil.inList against them;
     * null or empty means every config counts.
     */
    public static Object getPropertyById(String key, String... fileNames) {
        // 判断如果配置中心有值直接拿出来使用,如果配置中心没有值则从本地找.
        if(centralizeConfiguration) {
            String result = ConfigManager.getCacheKV(key);
            if (StringUtils.isNotEmpty(result)) {
                return result;
            }
        }

        URL url = Reflection.getCallerClass(CommonConstant.CALLER_INDEX).getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        ModuleObject target = searchModuleNode(path, moduleTree);
        if (target != null) {
            return findPropertyFromModuleTree(key, target.getId(), fileNames);
        } else {
            StatusLogger.getLogger().warn("CONFIG-WRN-0001 Obtaining of module information failed:{}", path);
            return getRootPropertyById(key, fileNames);
        }
    }

    public static Object getPropertyById(String key, Class targetObj) {
        // Passes its own caller to the Class overload, so the depth must match the one used by
        // getPropertyById(key). The value must be JSON object text, for example
        // {"host":"h","port":1}, which fastjson maps onto targetObj; a missing value gives null.
        String value = (String) getPropertyById(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), key);
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        JSONObject result = (JSONObject) JSONObject.parse(value);
        return result.toJavaObject(targetObj);
    }

    public static Object getPropertyById(String key, Class targetObj, String... fileNames) {
        String value = (String) getPropertyById(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), key, fileNames);
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        JSONObject result = (JSONObject) JSONObject.parse(value);
        return result.toJavaObject(targetObj);
    }

    /**
     * Uses the given class instead of the stack to find the module, so this overload does not
     * depend on call depth.
     */
    public static Object getPropertyById(Class clazz, String key, String... fileNames) {
        // 判断如果配置中心有值直接拿出来使用,如果配置中心没有值则从本地找.
        if(centralizeConfiguration) {
            String result = ConfigManager.getCacheKV(key);
            if (StringUtils.isNotEmpty(result)) {
                return result;
            }
        }
        URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        ModuleObject target = searchModuleNode(path, moduleTree);
        if (target != null) {
            return findPropertyFromModuleTree(key, target.getId(), fileNames);
        } else {
            StatusLogger.getLogger().warn("CONFIG-WRN-0001 Obtaining of module information failed:{}", path);
            return getRootPropertyById(key, fileNames);
        }
    }

    /**
     * 从根模块查找配置值.
     */
    public static Object getRootPropertyById(String key, String... fileNames) {
        // Searches the root's configs; since the root has no stored path, callers outside every
        // module end up here.
        ModuleObject target = moduleTree.get(0);
        if (target != null) {
            return findPropertyFromModuleTree(key, target.getId(), fileNames);
        } else {
            throw new ConfigModuleException("No module specified");
        }
    }

    /**
     * 从根模块查找配置值并转换为指定类型.
     */
    public static Object getRootPropertyById(String key, Class targetObj) {
        // The key is searched in all root configs, and non-empty text is then converted as JSON,
        // as in the other typed overloads.
        String value = (String) getRootPropertyById(key);
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        JSONObject result = (JSONObject) JSONObject.parse(value);
        return result.toJavaObject(targetObj);
    }

    public static Object getPropertyByBean(Class model, String... fileNames) {
        try {
            // newInstance needs an accessible no-argument constructor; any failure here or below
            // is logged and turns the whole result into null.
            Object result = model.newInstance();
            Field[] field = model.getDeclaredFields();

            int count = 0;
            // Each declared field, not inherited ones, is looked up by its own name. Example: a
            // class with String host and int port, and properties host=h and port= 8080, gets host
            // "h" and port 8080 after trimming.
            for (int j = 0; j < field.length; j++) {
                String key = field[j].getName();
                // The caller class is read again on each pass, but from the same frame, so every
                // field resolves against the same module.
                Object value = getPropertyById(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), key, fileNames);
                if (value != null) {
                    count++;
                } else {
                    continue;
                }
                // getGenericType().toString() gives "class java.lang.String" for class types and
                // "int" for primitives; "short", float, char and others fall to default, where
                // they are logged, left unset and still counted.
                String type = field[j].getGenericType().toString();
                switch (type) {
                    case "class java.lang.String":
                        field[j].setAccessible(true);
                        field[j].set(result, (String) value);
                        break;
                    case "class java.lang.Short":
                        field[j].setAccessible(true);
                        field[j].set(result, Short.parseShort(((String) value).trim()));
                        break;
                    case "class java.lang.Integer":
                    case "int":
                        field[j].setAccessible(true);
                        field[j].set(result, Integer.parseInt(((String) value).trim()));
                        break;
                    case "class java.lang.Long":
                    case "long":
                        field[j].setAccessible(true);
                        field[j].set(result, Long.parseLong(((String) value).trim()));
                        break;
                    case "class java.lang.Double":
                    case "double":
                        field[j].setAccessible(true);
                        field[j].set(result, Double.parseDouble(((String) value).trim()));
                        break;
                    case "class java.lang.Boolean":
                    case "boolean":
                        field[j].setAccessible(true);
                        // Any text other than "true", ignoring case, sets false rather than
                        // failing.
                        field[j].set(result, Boolean.parseBoolean(((String) value).trim()));
                        break;
                    default:
                        StatusLogger.getLogger().info("CONFIG-ERR-0001", type);
                }
            }

            // A bean for which no field found a value is returned as null, so callers can tell
            // "nothing configured" from an all-default bean. Text such as "abc" for an int field
            // throws inside the try and also yields null.
            if (count == 0) {
                result = null;
            }

            return result;

        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0003", e);
            return null;
        }
    }

    public static Properties getConfigFileByPath(String filePath) {
        // Searches the whole tree regardless of the caller, matching the exact file path.
        return getConfigFileFromModuleTree(moduleTree, filePath);
    }

    private static Properties getConfigFileFromModuleTree(List<ModuleObject> myModuleTree, String filePath) {
        if (myModuleTree == null) {
            return null;
        }
        // Depth-first: a module's own files come before its children, and earlier siblings before
        // later ones; the first exact match wins.
        for (ModuleObject moduleObject : myModuleTree) {
            List<ConfigObject> configList = moduleObject.getConfigs();
            for (int i = 0; i < configList.size(); i++) {
                if (configList.get(i) instanceof ConfigFile) {
                    if (filePath.equals(((ConfigFile) configList.get(i)).getFilePath())) {
                        return configList.get(i).getProperties();
                    }
                }
            }
            if (moduleObject.getItems() != null) {
                Properties result = getConfigFileFromModuleTree(moduleObject.getItems(), filePath);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * 从配置树中查找Key,本模块没有时沿父模块向上查找.
     */
    private static Object findPropertyFromModuleTree(String key, ModuleObjectId id, String... fileNames) {
        // A null id ends the climb past a module with no parent, and the key counts as unset.
        if (id == null) {
            return null;
        }
        ModuleObject module = searchModuleNode(id, moduleTree);
        // A parent id naming no node in the tree falls back to the root's configs.
        if (module == null) {
            return getRootPropertyById(key, fileNames);
        }

        List<ConfigObject> configList = module.getConfigs();
        for (int i = 0; i < configList.size(); i++) {
            // The first config in list order that holds the key wins, so the order of addInstance
            // calls sets precedence among a module's files.
            if (fileNames == null || fileNames.length == 0 || TdStringUtil.inList(configList.get(i).getId(), fileNames)) {
                if (configList.get(i).containsKey(key)) {
                    return configList.get(i).getProperty(key);
                }
            }
        }

        // Nothing found in this module, so the search continues in its parent.
        return findPropertyFromModuleTree(key, module.getParentId(), fileNames);
    }

    public static ModuleObject getModule() {
        // Returns null when the caller lies outside every module, unlike getProperties, which
        // falls back to the root.
        URL url = Reflection.getCallerClass(CommonConstant.CALLER_INDEX).getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        return searchModuleNode(path, moduleTree);
    }

    public static ModuleObject getModule(Class clazz) {
        URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
        String path = TdStringUtil.formateClassLocationURL(url);
        return searchModuleNode(path, moduleTree);
    }

    public static ModuleObject getModule(ModuleObjectId id) {
        return searchModuleNode(id, moduleTree);
    }

    /**
     * Matches by suffix of artifactId in depth-first order.
     */
    public static ModuleObject getModuleByName(String name) {
        return searchModuleNodeByName(name, moduleTree);
    }

    public static ModuleObject getModule(String path) {
        return searchModuleNode(path, moduleTree);
    }

    private static ModuleObject searchModuleNodeByName(String name, List<ModuleObject> moduleList) {
        ModuleObject result = null;
        for (int i = 0; i < moduleList.size(); i++) {
            // Example: name "config" matches both "demo-config" and "config", and whichever comes
            // first in depth-first order is returned.
            if (moduleList.get(i).getId().getArtifactId().endsWith(name)) {
                return moduleList.get(i);
            }
            result = searchModuleNodeByName(name, moduleList.get(i).getItems());
            if (result != null) {
                return result;
            }
        }
        return result;
    }

    private static ModuleObject searchModuleNode(String path, List<ModuleObject> moduleList) {
        for (ModuleObject moduleObject : moduleList) {
            // Exact string equality with the stored modulePath, so the path must be formatted the
            // same way as the one given to addModuleNode.
            if (path.equals(moduleObject.getModulePath())) {
                return moduleObject;
            }
            ModuleObject result = searchModuleNode(path, moduleObject.getItems());
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private static ModuleObject searchModuleNode(ModuleObjectId id, List<ModuleObject> moduleList) {
        ModuleObject result = null;
        for (int i = 0; i < moduleList.size(); i++) {
            if (id.equals(moduleList.get(i).getId())) {
                return moduleList.get(i);
            }
            result = searchModuleNode(id, moduleList.get(i).getItems());
            if (result != null) {
                return result;
            }
        }
        return result;
    }

    /**
     * A path ending in "jar" is read as an archive; any other is read as a build folder with a
     * nearby pom. No package-prefix filter is applied here, as the callers apply it.
     */
    public static synchronized ModuleObject addModuleNode(String path) {
        ModuleObject module = null;
        if (path.endsWith("jar")) {
            module = analyzeJarFile(path);
        } else {
            // 基于class文件处理
            module = analyzeDevFile(path);
        }
        addModuleNodeByObject(module);
        return module;
    }

    /**
     * Analyses the path without attaching the node; the result can be passed to
     * addModuleNodeByObject later.
     */
    public static synchronized ModuleObject createModuleObject(String path) {
        ModuleObject module = null;
        if (path.endsWith("jar")) {
            module = analyzeJarFile(path);
        } else {
            // 基于class文件处理
            module = analyzeDevFile(path);
        }
        return module;
    }

    public static synchronized ModuleObject addModuleNodeWithOutDranonixCheck(String path) {
        // The empty-path guard is the only difference from addModuleNode.
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        ModuleObject module = null;
        if (path.endsWith("jar")) {
            module = analyzeJarFile(path);
        } else {
            // 基于class文件处理
            module = analyzeDevFile(path);
        }
        addModuleNodeByObject(module);
        return module;
    }

    /**
     * 分析内部jar包.
     *
     * @param url
     *            URL
     * @return 返回值
     */
    private static ModuleObject addModuleNodeForInnerJar(URL url) {
        // Inner jars cannot be opened as plain files, so the archive is reached through the URL's
        // own JarURLConnection.
        String path = TdStringUtil.formateClassLocationURL(url);
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        if (path.indexOf("com.dranonix") != -1) {

            ModuleObject result = new ModuleObject();
            try {
                URLConnection connection = url.openConnection();
                // Any other connection type leaves an empty node that is returned but not added to
                // the tree.
                if (connection instanceof JarURLConnection) {
                    JarURLConnection jarConnection = (JarURLConnection) connection;
                    JarFile jar = jarConnection.getJarFile();
                    result = analyzeJarPom(path, jar);
                    addModuleNodeByObject(result);
                }
            } catch (Exception ex) {
                StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                        ex);
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * A null module throws; a node without an id, such as one from a jar with no readable pom, is
     * skipped silently.
     */
    public static synchronized void addModuleNodeByObject(ModuleObject module) {
        if (module == null) {
            throw new ConfigModuleException("No module specified");
        }
        if (module.getId() == null) {
            return;
        }
        // 避免重复加入
        ModuleObject searchResult = searchModuleNode(module.getId(), moduleTree);
        // A second node with the same id is refused with a warning, so the first one registered
        // keeps its path and configs.
        if (searchResult != null) {
            StatusLogger.getLogger().warn("CONFIG-WRN-0003 Module already exists");
            return;
        }
        // A missing parent puts the node under the root, and it stays there even if the parent is
        // added later.
        if (module.getParentId() == null) {
            moduleTree.get(0).getItems().add(module);
        } else {
            ModuleObject parentModule = searchModuleNode(module.getParentId(), moduleTree);
            if (parentModule == null) {
                moduleTree.get(0).getItems().add(module);
            } else {
                parentModule.getItems().add(module);
            }
        }
    }

    /**
     * The path must equal the modulePath of an existing node, or ConfigModuleException is thrown;
     * a path to a file that does not exist is simply ignored.
     */
    public static synchronized void addModuleDefaultConfig(String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        File jarFile = new File(path);
        if (!jarFile.exists()) {
            return;
        }
        ModuleObject module = searchModuleNode(path, moduleTree);
        if (module == null) {
            throw new ConfigModuleException("No module specified");
        }
        try (ZipFile zipFile = new ZipFile(jarFile);) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // 只收集jar根目录下的properties/ini/xml/json配置文件作为默认配置
                if (entryName.indexOf("/") < 0) {
                    if (entryName.endsWith("properties") || entryName.endsWith("ini") || entryName.endsWith("xml")
                            || entryName.endsWith("json")) {
                        ConfigFileInterior configObj = new ConfigFileInterior(entryName);
                        configObj.loadConfigInfo(zipFile.getInputStream(entry));
                        // Appended without the file-path check used by addInstance, so calling
                        // this twice for one path doubles the entries.
                        module.getConfigs().add(configObj);
                    }
                }
            }
        } catch (Exception ex) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    ex);
        }
    }

    /**
     * The matched node is removed together with all the modules nested under it.
     */
    public static synchronized void removeModuleNode(String path) {
        searchModuleNodeForRemove(path, moduleTree);
    }

    /**
     * 递归查找并移除指定路径的模块.
     */
    private static synchronized void searchModuleNodeForRemove(String path, List<ModuleObject> moduleList) {
        // Scanning a list stops at its first match, but a match deep in one branch does not stop
        // the scan of later siblings; returning right after remove keeps the shifted indexes from
        // being read.
        for (int i = 0; i < moduleList.size(); i++) {
            if (path.equals(moduleList.get(i).getModulePath())) {
                moduleList.remove(i);
                return;
            }
            searchModuleNodeForRemove(path, moduleList.get(i).getItems());
        }
    }

    /**
     * A missing file gives null, which addModuleNode then passes to addModuleNodeByObject, where
     * it is rejected with ConfigModuleException; a read error instead gives a node without an id,
     * which is skipped.
     */
    private static ModuleObject analyzeJarFile(String path) {
        ModuleObject result = new ModuleObject();
        File jarFile = new File(path);
        if (!jarFile.exists()) {
            return null;
        }
        try (ZipFile zipFile = new ZipFile(jarFile);) {
            result = analyzeJarPom(path, zipFile);
        } catch (Exception ex) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    ex);
        }
        return result;
    }

    /**
     * Serves both plain ZipFile and JarFile, since JarFile is a ZipFile.
     */
    private static ModuleObject analyzeJarPom(String path, ZipFile zipFile) {
        ModuleObject result = new ModuleObject();
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();

                // The first entry in archive order whose name ends in pom.xml is used, and later
                // ones are ignored because of the break.
                if (entry.getName().endsWith("pom.xml")) {
                    MavenXpp3Reader reader = new MavenXpp3Reader();
                    Model model = reader.read(new InputStreamReader(zipFile.getInputStream(entry)));
                    ModuleObjectId parentId = null;
                    ModuleObjectId id = null;
                    if (model.getParent() == null) {
                        parentId = null;
                        id = new ModuleObjectId(model.getGroupId(), model.getArtifactId(), model.getVersion());
                    } else {
                        // A missing groupId or version is inherited from the parent declaration;
                        // artifactId is never inherited.
                        parentId = new ModuleObjectId(model.getParent().getGroupId(), model.getParent().getArtifactId(),
                                model.getParent().getVersion());
                        id = new ModuleObjectId(
                                model.getGroupId() == null ? model.getParent().getGroupId() : model.getGroupId(),
                                model.getArtifactId(),
                                model.getVersion() == null ? model.getParent().getVersion() : model.getVersion());
                    }
                    result.setId(id);
                    result.setModulePath(path);
                    result.setParentId(parentId);
                    break;
                }
            }
        } catch (Exception ex) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    ex);
        }
        return result;
    }

    /**
     * Reads the pom of a module built from a class folder and gives the node the same id rules as
     * for jars.
     */
    private static ModuleObject analyzeDevFile(String path) {
        ModuleObject result = new ModuleObject();
        String pomPath = null;
        // Example: "D:\ws\svc\target\classes\" gives "D:\ws\svc\pom.xml". Other paths get pom.xml
        // appended directly, so "/ws/svc/" gives "/ws/svc/pom.xml"; the test needs a position
        // above zero.
        if (path.lastIndexOf("target\\classes\\") > 0) {
            pomPath = path.substring(0, path.lastIndexOf("target\\classes\\")) + "pom.xml";
        } else {
            pomPath = path + "pom.xml";
        }
        MavenXpp3Reader reader = new MavenXpp3Reader();
        // A missing or unreadable pom is logged and leaves a node without an id, which
        // addModuleNodeByObject skips.
        try (FileReader pomReader = new FileReader(pomPath)) {
            Model model = reader.read(pomReader);
            ModuleObjectId id = null;
            ModuleObjectId parentId = null;

            if (model.getParent() == null) {
                parentId = null;
                id = new ModuleObjectId(model.getGroupId(), model.getArtifactId(), model.getVersion());
            } else {
                parentId = new ModuleObjectId(model.getParent().getGroupId(), model.getParent().getArtifactId(),
                        model.getParent().getVersion());
                id = new ModuleObjectId(
                        model.getGroupId() == null ? model.getParent().getGroupId() : model.getGroupId(),
                        model.getArtifactId(),
                        model.getVersion() == null ? model.getParent().getVersion() : model.getVersion());
            }
            result.setId(id);
            result.setModulePath(path);
            result.setParentId(parentId);

        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal",
                    e);
        }

        return result;
    }

    /**
     * JDK 17 stand-in for sun.reflect.Reflection.getCallerClass(int), counted the same way: 0 is
     * this method, 1 the method that calls it, 2 that method's caller. Reflection frames are
     * skipped, as they were there.
     */
    static final class Reflection {
        /**
         * RETAIN_CLASS_REFERENCE is required for getDeclaringClass, which otherwise throws
         * UnsupportedOperationException.
         */
        private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

        private Reflection() {
        }

        static Class<?> getCallerClass(int depth) {
            // Skips depth frames and takes the next one, returning null when the stack is shorter.
            // Example: getMessage(code) passes 3 and gets the class that called it.
            return WALKER.walk(frames -> frames.skip(depth).findFirst())
                    .map(StackWalker.StackFrame::getDeclaringClass).orElse(null);
        }
    }
}
