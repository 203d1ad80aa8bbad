/*
 * Builds ConfigFile objects, picking a reader by file extension and attaching a
 * ConfigFileListener, then registers them with ConfigManager under a ModuleObjectId or under a
 * class from Reflection.getCallerClass. Folder loading walks directories recursively and sends
 * files with the properties, ini, json or xml extension down that path. It routes folders named
 * i18n into ConfigManager message bundles. Resource loading instead reads matching top-level
 * resources into ConfigFileInterior objects that are added straight to a module. The default
 * folder is resolved once in the static initializer.
 */
package com.dranonix.pangu.framework.config;

import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.impl.ConfigFileListener;
import com.dranonix.pangu.framework.config.impl.IniFileReader;
import com.dranonix.pangu.framework.config.impl.JsonFileReader;
import com.dranonix.pangu.framework.config.impl.PropertyFileReader;
import com.dranonix.pangu.framework.config.impl.XmlFileReader;
import com.dranonix.pangu.framework.config.util.ConfigModuleException;
import com.dranonix.pangu.framework.config.vo.ModuleObject;
import com.dranonix.pangu.framework.config.vo.ModuleObjectId;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.status.StatusLogger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

import com.dranonix.pangu.framework.config.ConfigManager.Reflection;

/**
 * 配置文件加载工具
 */
public final class ConfigFileFactory {
    /**
     * Root folder used by loadDefaultConfigFolder; it is set only in the static initializer.
     */
    private static String configFileDefaultPath;

    static {
        // Resolves the root config folder once per class load. It reads spring.profiles.active
        // from application.properties and then loads application-<profile>.properties, e.g. "dev"
        // gives "application-dev.properties"; with no profile, application.properties itself. An
        // empty or missing path key falls back to the classpath root. Any failure aborts class
        // initialization.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Properties properties = new Properties();
        String propertyName = "application.properties";
        String secondlyPropertyName = "application-";
        String activeProfile = null;
        try (InputStream in = loader.getResourceAsStream(propertyName)) {
            properties.load(in);
            activeProfile = (String) properties.get("spring.profiles.active");
        } catch (IOException e) {
            throw new ConfigModuleException("Default Resource Path failed");
        }

        propertyName = StringUtils.isEmpty(activeProfile) ? propertyName : secondlyPropertyName + activeProfile +".properties";

        Properties prop = new Properties();
        try (InputStream in = loader.getResourceAsStream(propertyName)) {
            prop.load(in);
            if(StringUtils.isEmpty((String) prop.get("com.dranonix.pangu.framework.config.path"))){
                // The classpath root's URL path goes through URI so percent escapes are decoded,
                // e.g. "/app/my%20conf/" becomes "/app/my conf/".
                configFileDefaultPath = new URI(Thread.currentThread().getContextClassLoader().getResource("").getPath()).getPath();
            } else {
                configFileDefaultPath = (String) prop.get("com.dranonix.pangu.framework.config.path");
            }
        } catch (IOException | URISyntaxException e) {
            throw new ConfigModuleException("Default Resource Path failed");
        }
    }

    public static String getConfigFileDefaultPath() {
        return configFileDefaultPath;
    }

    /**
     * Static utility; the constructor throws so that even reflective instantiation fails.
     */
    private ConfigFileFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * The reader is picked from the path's extension, and the file is loaded and watched. It is
     * then registered under the class that Reflection.getCallerClass returns for the shared caller
     * index.
     */
    public static ConfigFile getPropertyConfigObject(String path) {
        ConfigFile file = makeConfigFile(new File(path));
        ConfigManager.addInstance(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), file);
        return file;
    }

    /**
     * Used by the folder walk; a null moduleObjectId is passed unchanged to
     * ConfigManager.addInstance.
     */
    public static void getPropertyConfigObject(File file, ModuleObjectId moduleObjectId) {
        ConfigManager.addInstance(moduleObjectId, makeConfigFile(file));
    }

    private static void getPropertyConfigObject(File file, Class clazz) {
        ConfigManager.addInstance(clazz, makeConfigFile(file));
    }

    /**
     * Reader and listener are set before loadConfigInfo because loading reads through the reader
     * and registers the listener. An unsupported extension throws before any reader or listener
     * exists.
     */
    private static ConfigFile makeConfigFile(File file) {
        ConfigFile configFile = new ConfigFile(file.getPath());
        configFile.setReader(getDefaultFileReader(file.getPath()));
        ConfigFileListener listener = new ConfigFileListener();
        listener.setFileObj(configFile);
        configFile.setListener(listener);
        configFile.loadConfigInfo();
        return configFile;
    }

    /**
     * 通过设置 filereader 获得 configfile
     * 适用于文件名受制于 reader 而无法控制, 或者使用字段名作为文件名的情况
     * 此种情况请注意!!! 显式指定模块, 否则会导致错误归属
     */
    public static ConfigFile getPropertyConfigObject(String path, ConfigFileReader reader) {
        // Unlike makeConfigFile, the supplied reader is used as given, so the path's extension is
        // never checked.
        ConfigFile file = new ConfigFile(path);
        file.setReader(reader);

        ConfigFileListener listener = new ConfigFileListener();
        listener.setFileObj(file);
        file.setListener(listener);

        file.loadConfigInfo();
        ConfigManager.addInstance(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), file);

        return file;
    }

    /**
     * 获取默认的对象
     * Listener 需要单独配置
     */
    public static ConfigFile getPropertyConfigObject(String path, ConfigFileListener listener) {
        // The reader still comes from the extension; only the listener is the caller's, and it is
        // bound to the new file before loadConfigInfo registers it.
        ConfigFile file = new ConfigFile(path);
        file.setReader(getDefaultFileReader(path));

        listener.setFileObj(file);
        file.setListener(listener);

        file.loadConfigInfo();
        ConfigManager.addInstance(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), file);

        return file;
    }

    /**
     * 获取默认的对象
     */
    public static ConfigFile getPropertyConfigObject(String path, ConfigFileReader reader, ConfigFileListener listener) {
        // Both reader and listener come from the caller, so any extension is accepted.
        ConfigFile file = new ConfigFile(path);
        file.setReader(reader);
        listener.setFileObj(file);
        file.setListener(listener);
        file.loadConfigInfo();
        ConfigManager.addInstance(Reflection.getCallerClass(CommonConstant.CALLER_INDEX), file);

        return file;
    }

    public static void loadConfigForExecuteJar(ModuleObjectId objectId) {
        URL url = Reflection.getCallerClass(CommonConstant.CALLER_INDEX).getProtectionDomain().getCodeSource().getLocation();
        TdStringUtil.formateClassLocationURL(url);
        ModuleObject module = ConfigManager.getModule(objectId);
        if (module == null) {
            throw new ConfigModuleException("No module specified");
        }
        ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
        // The try wraps the whole loop, so one IOException is logged and stops the remaining
        // resources.
        try {
            Resource[] resources = resourcePatternResolver.getResources("/*.*");
            String type;
            String filename;
            for (Resource resource : resources) {
                filename = resource.getFilename();
                if (StringUtils.isNotEmpty(filename)) {
                    // A name without a dot is compared whole, e.g. "README" matches none of the
                    // four types.
                    type = filename.substring(filename.lastIndexOf(".") + 1);
                    if ("properties".equals(type) || "ini".equals(type) || "json".equals(type) || "xml".equals(type)) {
                        ConfigFileInterior configFileInterior = new ConfigFileInterior(resource.getFilename());
                        configFileInterior.loadConfigInfo(resource.getInputStream());
                        module.getConfigs().add(configFileInterior);
                    }
                }
            }
        } catch (IOException e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal", e);
        }
    }

    /**
     * Walks the folder from the static initializer and resolves modules by folder name.
     */
    public static void loadDefaultConfigFolder() {
        File file = new File(configFileDefaultPath);
        getConfigObjectsFromDirectory(file, null);
    }

    public static void loadConfigFolder(String path) {
        File file = new File(path);
        getConfigObjectsFromDirectory(file, null);
    }

    /**
     * Every file under path, nested folders included, is bound to moduleObject's id, so
     * moduleObject must not be null.
     */
    public static void loadConfigFolder(String path, ModuleObject moduleObject) {
        File file = new File(path);
        getConfigObjectsFromDirectory(file, moduleObject.getId());
    }

    /**
     * Does nothing if file is missing, not a directory or unlistable. With no inherited id, the
     * module is looked up by the folder's last path segment; an inherited id is reused by all
     * nested folders.
     */
    private static void getConfigObjectsFromDirectory(File file, ModuleObjectId currentId) {
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            if (files == null) {
                return;
            }

            ModuleObjectId moduleObjectId;
            if (currentId == null) {
                String moduleName = makeModuleId(file.getPath());
                ModuleObject module = ConfigManager.getModuleByName(moduleName);
                // An unknown folder name yields null, so its files are registered without a module
                // and each subfolder repeats the lookup with its own name, e.g.
                // "/opt/conf/payment" is looked up as "payment".
                moduleObjectId = module != null ? module.getId() : null;
            }
            else {
                moduleObjectId = currentId;
            }

            for (File childFile : files) {
                if (childFile.isDirectory()) {
                    // A folder named exactly i18n is read as message bundles instead of config
                    // files.
                    if (childFile.getName().equals("i18n")) {
                        getResourceBundle(childFile, moduleObjectId);
                    } else {
                        getConfigObjectsFromDirectory(childFile, moduleObjectId);
                    }
                }
                // The last dot must be past position 0, so ".json" is skipped while "db.json" is
                // read.
                if (childFile.isFile() && childFile.getName().lastIndexOf(".") > 0) {
                    String type = childFile.getName().substring(childFile.getName().lastIndexOf(".") + 1);
                    if ("properties".equals(type) || "ini".equals(type) || "json".equals(type) || "xml".equals(type)) {
                        // The variable's static type selects the ModuleObjectId overload even when
                        // its value is null.
                        getPropertyConfigObject(childFile, moduleObjectId);
                    }
                }
            }
        }
    }

    /**
     * Only direct children are read, so subfolders of i18n are ignored. The language is the text
     * between the first underscore and the last dot, e.g. "messages_zh-CN.properties" gives
     * "zh-CN". That raw string, not the Locale, keys the messages.
     */
    public static void getResourceBundle(File file, ModuleObjectId pluginId) {
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File childFile : files) {
            if (childFile.isFile() && childFile.getName().lastIndexOf(".") > 0 && childFile.getName().contains("_")) {
                String language = childFile.getName().substring(childFile.getName().indexOf("_") + 1,
                        childFile.getName().lastIndexOf("."));
                Locale locale = Locale.forLanguageTag(language);
                if (locale != null) {
                    // Bundles are decoded as UTF-8; a read error is logged and only that file is
                    // skipped.
                    try (FileInputStream fis = new FileInputStream(childFile);
                         InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8)) {
                        Properties configInfo = new Properties();
                        configInfo.load(isr);
                        ConfigManager.addMessages(pluginId, language, configInfo);
                    } catch (IOException e) {
                        StatusLogger.getLogger().error("", e);
                    }
                }
            }
        }
    }

    /**
     * The extension is the text after the last dot, e.g. "conf/app.v2.json" selects
     * JsonFileReader. A path with no dot is compared whole and so throws ConfigModuleException.
     */
    private static ConfigFileReader getDefaultFileReader(String path) {
        String type = path.substring(path.lastIndexOf(".") + 1);
        ConfigFileReader fileReader;
        switch (type) {
        case "properties":
            fileReader = new PropertyFileReader(path);
            break;
        case "xml":
            fileReader = new XmlFileReader(path);
            break;
        case "json":
            fileReader = new JsonFileReader(path);
            break;
        case "ini":
            fileReader = new IniFileReader(path);
            break;
        default:
            throw new ConfigModuleException("Unsupported configFile type");
        }
        return fileReader;
    }

    /**
     * Returns the last path segment using the platform separator, e.g. "/opt/conf/payment" gives
     * "payment".
     */
    private static String makeModuleId(String path) {
        String pluginName = null;
        if ("\\".equals(File.separator)) {
            pluginName = path.substring(path.lastIndexOf("\\") + 1);
        } else {
            pluginName = path.substring(path.lastIndexOf("/") + 1);
        }
        return pluginName;
    }
}
