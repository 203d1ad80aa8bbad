/*
 * Rewrites annotation member values at runtime, so that a value starting with AUTO_REPLACE_ is
 * swapped for what ConfigManager.getMessage returns for the rest of the text. run scans the
 * classpath roots holding a package path, walking directories recursively or jar entries. It loads
 * each .class with Class.forName and hands it to executeReplace, which treats class, field and
 * method annotations in that order. reloadPlugin does the same for each jar in a plugin directory.
 * The rewrite edits the JDK annotation proxy's memberValues map, so later calls to the
 * annotation's methods return the new values. Most exceptions are caught and ignored, so a class
 * that fails is simply skipped.
 */
package com.dranonix.pangu.framework.config.util;

import com.dranonix.pangu.framework.config.ConfigManager;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Objects;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.springframework.core.io.UrlResource;
import org.springframework.util.ClassUtils;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

/**
 * Annotation模型开发模式注解属性替换工具
 *
 */
public class AnnotationReplaceUtil {

    /**
     * 默认的扫描路径
     */
    private static final String DEFAULT_SCAN_RESOURCE_PATH = "com/dranonix/";
    /**
     * 扫描文件的后缀名
     */
    private static final String SCAN_RESOURCE_SUFFIX = ".class";
    /**
     * 分隔符
     */
    private static final String SPLIT_FLAG = "/";
    /**
     * 替换标识符
     */
    private static final String REPLACE_FLAG_PREFIX = "AUTO_REPLACE_";

    /**
     * 工具类，禁止实例化
     */
    private AnnotationReplaceUtil() {
    }

    /**
     * 默认替换工具
     */
    public static void run() {
        // Scans the default path com/dranonix/, so only classes under that package prefix are
        // rewritten.
        run(DEFAULT_SCAN_RESOURCE_PATH);
    }

    /**
     * 自定义指定扫描工具
     *
     * @param scanPackage
     */
    public static void run(String scanPackage) {
        // Any exception here, including one from getResources, ends the whole scan silently.
        try {
            ClassLoader defaultClassLoader = ClassUtils.getDefaultClassLoader();
            if (Objects.nonNull(defaultClassLoader)) {
                // getResources gives one URL per classpath root that contains the path, so a
                // package spread over several directories and jars is visited in each; the path
                // uses slashes, e.g. com/dranonix/.
                Enumeration<URL> resources = defaultClassLoader.getResources(scanPackage);
                while (resources.hasMoreElements()) {
                    UrlResource urlResource = new UrlResource(resources.nextElement());
                    // 判断路径是否为jar路径
                    if (ResourceUtils.isJarURL(urlResource.getURL())) {
                        replaceJarResource(scanPackage, urlResource.getURL());
                    } else {
                        replaceFileResource(scanPackage, urlResource);
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 对插件目录下各jar执行注解属性替换
     */
    public static void reloadPlugin(String rootPath, String scanPackage) {
        // The catch sits outside the loop, so an exception on one plugin file also skips every
        // file after it.
        try {
            File rootDir = new File(rootPath);
            if (!rootDir.exists()) {
                return;
            }
            File[] files = rootDir.listFiles();
            for (File file : files) {
                URL url = ResourceUtils.getURL(file.getAbsolutePath());
                // A null parent makes this loader search only the one plugin file, so findResource
                // finds the package only if that jar holds it. The classes are still loaded later
                // by Class.forName, which uses this utility's own class loader, not pluginLoader.
                URLClassLoader pluginLoader = new URLClassLoader(new URL[]{url}, null);
                URL resource = pluginLoader.findResource(scanPackage);
                // 判断路径是否为jar路径
                if (Objects.nonNull(resource) && ResourceUtils.isJarURL(resource)) {
                    replaceJarResource(scanPackage, resource);
                }
                // The loader only locates the resource, so it is closed after each file.
                pluginLoader.close();
            }

        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 替换Jar文件资源
     *
     * @param scanResource
     * @param resourceUrl
     */
    private static void replaceJarResource(String scanResource, URL resourceUrl) {
        JarFile jarFile = null;
        try {
            URLConnection urlConnection = resourceUrl.openConnection();
            if (urlConnection instanceof JarURLConnection) {
                JarURLConnection jarCon = (JarURLConnection) urlConnection;
                jarFile = jarCon.getJarFile();
                JarEntry rootJarEntry = jarCon.getJarEntry();
                // An entry such as com/dranonix becomes the prefix com/dranonix/ that entry names
                // must start with; with no entry the prefix is empty and every entry passes that
                // test.
                String rootEntryPath = Objects.nonNull(rootJarEntry) ? rootJarEntry.getName() : "";
                if (StringUtils.hasLength(rootEntryPath) && !rootEntryPath.endsWith(SPLIT_FLAG)) {
                    rootEntryPath = rootEntryPath + SPLIT_FLAG;
                }
                // entries() lists the whole jar, not just the root folder, so the three-part test
                // below narrows it to class files under the root entry.
                Enumeration<JarEntry> entries = jarFile.entries();
                // 遍历当前文件夹下所有文件
                while (entries.hasMoreElements()) {
                    JarEntry jarEntry = entries.nextElement();
                    String name = jarEntry.getName();
                    // 判断是否是对应的文件，并且是class文件
                    if (name.startsWith(rootEntryPath) && name.contains(scanResource) && name.endsWith(SCAN_RESOURCE_SUFFIX)) {
                        // Each class is loaded and rewritten in its own try, so one failing class
                        // does not stop the rest of the jar; Class.forName also runs the class's
                        // static initializers.
                        try {
                            // Entry "com/dranonix/a/B.class" becomes class name "com.dranonix.a.B".
                            String className = name.replace(SPLIT_FLAG, ".").replace(SCAN_RESOURCE_SUFFIX, "");
                            // 加载类
                            Class<?> fileClass = Class.forName(className);
                            // 执行替换工作
                            executeReplace(fileClass);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // The JarFile taken from the connection is closed in finally whatever happened during
            // the scan.
            if (Objects.nonNull(jarFile)) {
                try {
                    jarFile.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 替换文件资源
     *
     * @param scanResource
     * @param resource
     */
    private static void replaceFileResource(String scanResource, org.springframework.core.io.Resource resource) {
        try {
            // getFile works only for resources backed by the file system; otherwise the exception
            // is ignored and this root is skipped.
            File rootDir = resource.getFile().getAbsoluteFile();
            replaceFiles(scanResource, rootDir);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 替换文件作业
     *
     * @param scanResource
     * @param rootDir
     */
    private static void replaceFiles(String scanResource, File rootDir) {
        // Recurses depth first into every subdirectory; each .class file found is named relative
        // to scanResource.
        for (File file : rootDir.listFiles()) {
            if (file.isDirectory()) {
                replaceFiles(scanResource, file);
            } else {
                // class文件
                if (file.getName().endsWith(SCAN_RESOURCE_SUFFIX)) {
                    try {
                        // convertClassName throws when scanResource is absent from the file's
                        // path, and the catch below skips that file.
                        Class<?> fileClass = Class.forName(convertClassName(scanResource, file));
                        executeReplace(fileClass);
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * 转换类名
     *
     * @param scanResource
     * @param file
     * @return
     */
    private static String convertClassName(String scanResource, File file) {
        String absolutePath = file.getAbsolutePath();
        // Backslashes become slashes first, so Windows paths can match the slash-separated
        // scanResource.
        absolutePath = absolutePath.replace("\\", "/");
        // The class name starts where scanResource first occurs:
        // "/app/classes/com/dranonix/x/Y.class" with "com/dranonix/" gives "com.dranonix.x.Y".
        return absolutePath.substring(absolutePath.indexOf(scanResource)).replace("/", ".").replace(".class", "");
    }

    /**
     * 执行属性替换功能
     *
     * @param fileClass
     */
    public static void executeReplace(Class<?> fileClass) {
        // 类上的注解替换
        executeClassReplace(fileClass);
        // 属性上的注解替换
        executeFieldReplace(fileClass);
        // 方法上的注解替换
        executeMethodReplace(fileClass);
    }

    /**
     * 类上注解属性替换
     *
     * @param fileClass
     */
    public static void executeClassReplace(Class<?> fileClass) {
        // 类上的注解替换
        Annotation[] annotations = fileClass.getAnnotations();
        // Every lookup for this class passes a null stack level and the class itself to
        // ConfigManager.getMessage.
        executeAnnotationReplace(annotations, null, fileClass);
    }

    /**
     * 字段上注解属性替换
     *
     * @param fileClass
     */
    public static void executeFieldReplace(Class<?> fileClass) {
        // getDeclaredFields covers fields of every access level declared here but none inherited;
        // the lookup context is still the class, not the field.
        Field[] declaredFields = fileClass.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            // 字段上的注解替换
            Annotation[] annotations = declaredField.getAnnotations();
            executeAnnotationReplace(annotations, null, fileClass);
        }
    }

    /**
     * 方法上注解属性替换
     *
     * @param fileClass
     */
    public static void executeMethodReplace(Class<?> fileClass) {
        // getMethods returns only public methods, inherited ones included, so annotations on
        // private or protected methods are not touched here.
        Method[] methods = fileClass.getMethods();
        for (Method method : methods) {
            // 方法上的注解替换
            Annotation[] annotations = method.getAnnotations();
            executeAnnotationReplace(annotations, null, fileClass);
        }
    }

    /**
     * 执行注解属性替换
     *
     * @param annotations
     */
    private static void executeAnnotationReplace(Annotation[] annotations, Integer stackLevel, Class clazz) {
        // Each annotation is a JDK proxy whose invocation handler keeps member names mapped to
        // values in its memberValues field; changing that map changes what the annotation returns
        // from then on.
        for (Annotation annotation : annotations) {
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(annotation);
            try {
                // Reading the handler's private field needs setAccessible; if that fails, the
                // exception is caught, this annotation stays unchanged and the loop goes on.
                Field memberValuesField = invocationHandler.getClass().getDeclaredField("memberValues");
                memberValuesField.setAccessible(true);
                Map<String, Object> memberValues = (Map<String, Object>) memberValuesField.get(invocationHandler);
                memberValues.forEach((key, value) -> {
                    if (Objects.nonNull(value)) {
                        // Array members such as String[] values are rewritten element by element
                        // in place.
                        if (value instanceof Object[]) {
                            Object[] elements = (Object[]) value;
                            for (int i = 0; i < elements.length; i++) {
                                if (Objects.nonNull(elements[i])) {
                                    String val = elements[i].toString();
                                    // Example: "AUTO_REPLACE_db.url" gives the key "db.url";
                                    // replace removes every occurrence of the prefix, not only the
                                    // leading one.
                                    if (val.startsWith(REPLACE_FLAG_PREFIX)) {
                                        String replaceVal = val.replace(REPLACE_FLAG_PREFIX, "");
                                        String message = ConfigManager.getMessage(replaceVal, stackLevel, clazz);
                                        // An element whose lookup is null or empty keeps its
                                        // original prefixed text.
                                        elements[i] = StringUtils.isEmpty(message) ? val : message;
                                    }
                                }
                            }
                            // The array was already changed in place, so this puts back the same
                            // reference; replacing an existing key's value is not a structural
                            // change, so forEach carries on.
                            memberValues.put(key, value);
                        } else {
                            // Other members are tested through their toString text.
                            String val = value.toString();
                            if (val.startsWith(REPLACE_FLAG_PREFIX)) {
                                String replaceVal = val.replace(REPLACE_FLAG_PREFIX, "");
                                String message = ConfigManager.getMessage(replaceVal, stackLevel, clazz);
                                // Unlike the array case, an empty lookup leaves the key without
                                // the prefix, e.g. "db.url" rather than "AUTO_REPLACE_db.url".
                                memberValues.put(key, StringUtils.isEmpty(message) ? replaceVal : message);
                            }
                        }
                    }

                });
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * 针对指定类进行注解属性替换工作
     *
     * @param fileClasses
     */
    public static void executeAnnotationReplaceForClass(Class<?>... fileClasses) {
        // A null varargs array is ignored; each class gets the same class, field and method pass
        // as a scanned one.
        if (Objects.nonNull(fileClasses)) {
            for (Class<?> fileClass : fileClasses) {
                executeReplace(fileClass);
            }
        }
    }

    /**
     * 执行注解属性替换作业
     *
     * @param annotation
     * @param name
     * @param value
     */
    public static void executeAnnotationReplace(Annotation annotation, String name, Object value) {
        // Sets or overwrites a single member directly, with no prefix check and no configuration
        // lookup.
        InvocationHandler invocationHandler = Proxy.getInvocationHandler(annotation);
        Field memberValuesField = null;
        try {
            memberValuesField = invocationHandler.getClass().getDeclaredField("memberValues");
            memberValuesField.setAccessible(true);
            Map<String, Object> memberValues = (Map<String, Object>) memberValuesField.get(invocationHandler);
            memberValues.put(name, value);
        } catch (Exception e) {
            // ignore
        } finally {
            if (Objects.nonNull(memberValuesField)) {
                // Access is turned back off in finally whenever the field was found, even if
                // reading or writing the map failed.
                memberValuesField.setAccessible(false);
            }
        }
    }
}
