/*
 * Bridges the framework's logConfig property to Log4j 2. It loads a TdLogConfig through
 * ConfigManager and registers one LoggerConfig per configured module on the RoutingEx and
 * ConsoleEx appenders. It also answers string lookups through get, such as log path, file size,
 * thread file name and module level. State is static and shared by all instances: the loaded
 * config, a module map keyed by coordinate string, and a per-logger file-name cache. On a change,
 * reConfiguration must run before initConfiguration. Most lookups fall back to a default value,
 * while an unknown key gives null.
 */
package com.dranonix.pangu.framework.log.core.log4j2impl;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.config.vo.ModuleObject;
import com.dranonix.pangu.framework.config.vo.ModuleObjectId;
import com.dranonix.pangu.framework.log.common.LogProps;
import com.dranonix.pangu.framework.log.core.TdLogFactory;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.log.util.TdLogManager;
import com.dranonix.pangu.framework.log.vo.TdLogConfig;
import com.dranonix.pangu.framework.log.vo.TdLoggersConfig;
import com.dranonix.pangu.framework.log.vo.TdModuleLogConfig;
import com.dranonix.pangu.framework.log.vo.TdThreadLogConfig;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.xml.XmlConfiguration;
import org.apache.logging.log4j.status.StatusLogger;
import org.apache.logging.log4j.util.StackLocatorUtil;
import org.apache.logging.slf4j.Log4jLoggerFactory;
import org.slf4j.ILoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

@Component
public class TdLog4j2Factory implements TdLogFactory {
    /**
     * 定义分隔符
     */
    private static final String SLASH = "/";

    /**
     * This factory is created per instance and handed out by getLoggerFactory; unlike the rest of
     * the state, it is not static.
     */
    private final ILoggerFactory loggerFactory = new Log4jLoggerFactory();

    /**
     * 日志配置信息
     */
    private static TdLogConfig tdLogConfig;

    /**
     * 存储日志配置map
     */
    private static final Map<String, TdModuleLogConfig> MODULE_LOG_CONFIG_MAP = new ConcurrentHashMap<>();
    /**
     * 日志配置信息中的规范的等级
     */
    private static final Map<String, String> LEVELS = new HashMap<>();

    /**
     * 配置项key:绝对路径
     */
    private static final String ABSOLUTE_PATH = "absolutePath";

    /**
     * 配置项key:log
     */
    public static final String LEVEL_STRING = "log";
    /**
     * 默认文件大小10MB
     */
    public static final String DEFAULT_FILE_SIZE_STRING = "10MB";

    /**
     * 配置项key:consoleLevel
     */
    public static final String CONSOLE_LEVEL_STRING = "consoleLevel";

    /**
     * 配置项key:defaultLevel
     */
    public static final String DEFAULT_LEVEL_STRING = "defaultLevel";

    /**
     * 配置项key:fileSize
     */
    private static final String FILE_SIZE_STRING = "fileSize";

    /**
     * 配置项key:threadName
     */
    private static final String THREAD_NAME_STRING = "threadName";
    /**
     * 模块配置项
     */
    private static final String MODULE_LEVEL_STRING = "moduleLevel";

    /**
     * 默认为main
     */
    private static final String MAIN_THREAD_STRING = "main";
    /**
     * http
     */
    private static final String HTTP_STRING = "http";
    /**
     * 默认name
     */
    private static final String HTTP_THREAD_STRING = "http";
    /**
     * 模块配置项
     */
    private static final String MODULE_NAME_STRING = "moduleFileName";
    /**
     * 默认文件名后缀
     */
    private static final String MODULE_FILE_NAME_STRING = "-common";
    /**
     * 连字符
     */
    private static final String FILE_NAME_UNION_STRING = "-";
    /**
     * 默认配置 RoutingEx
     */
    private static final String ROUTING_EX_STRING = "RoutingEx";
    /**
     * 默认配置:控制台
     */
    private static final String CONSOLE_STRING = "ConsoleEx";
    /**
     * LEVEL ALL
     */
    public static final String LEVEL_ALL_STRING = "all";
    /**
     * LEVEL TRACE
     */
    public static final String LEVEL_TRACE_STRING = "trace";
    /**
     * LEVEL DEBUG
     */
    public static final String LEVEL_DEBUG_STRING = "debug";
    /**
     * LEVEL INFO
     */
    public static final String LEVEL_INFO_STRING = "info";
    /**
     * LEVEL WARN
     */
    public static final String LEVEL_WARN_STRING = "warn";
    /**
     * LEVEL ERROR
     */
    public static final String LEVEL_ERROR_STRING = "error";
    /**
     * LEVEL FATAL
     */
    public static final String LEVEL_FATAL_STRING = "fatal";
    /**
     * LEVEL OFF
     */
    public static final String LEVEL_OFF_STRING = "off";

    /**
     * 日志配置项id
     */
    private static final String LOG_CONFIG_STRING = "logConfig";
    /**
     * 开启属性
     */
    private static final String LEVEL_ON_FLAG = "on";
    /**
     * 关闭属性
     */
    private static final String LEVEL_OFF_FLAG = LEVEL_OFF_STRING;
    /**
     * 开启单例模式的属性名
     */
    private static final String FILE_SINGLETON_TYPE = "singleton";
    /**
     * 开启union模式的属性名
     */
    private static final String FILE_UNION_TYPE = "union";

    /**
     * 默认路径
     */
    private static final String CATALINA_HOME = "catalina.home";

    /**
     * 默认home路径
     */
    private static final String DEFAULT_HOME = "user.dir";


    /**
     * console输出类
     */
    private static final Logger LOGGER = StatusLogger.getLogger();

    /**
     * 存储moduleFileName
     */
    private static final Map<String, String> moduleFileMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Linux 绝对路径
     */
    private static final String LINUX_ABSOLUTE_PATH = "/mnt/data/appdata/applogs";

    /**
     * 日志根目录
     */
    private static final String LOG_HOME_PATH = "/mnt/data/appdata/applogs/";

    /**
     * Windows 绝对路径
     */
    private static final String WINDOWS_ABSOLUTE_PATH = "C:\\logs";


    /**
     * ConfigManager 反射类
     */
    private static final String CONFIGMANAGER_CLASS_NAME = "com.dranonix.pangu.framework.config.ConfigManager";


    static {
        LOGGER.info("TdLogConfig init  ");
        // LEVELS doubles as a whitelist: a level string is accepted only if it is one of these
        // eight lowercase names. So "INFO" or "Warn" misses the lookup, and the callers fall back
        // to error.
        String[] standardLevelArray = {LEVEL_ALL_STRING, LEVEL_TRACE_STRING, LEVEL_DEBUG_STRING,
                LEVEL_INFO_STRING, LEVEL_WARN_STRING, LEVEL_ERROR_STRING, LEVEL_FATAL_STRING, LEVEL_OFF_STRING};
        for (String level : standardLevelArray) {
            LEVELS.put(level, level);
        }
    }

    /**
     * 获取Log4jLoggerFactory
     *
     * @return ILoggerFactory
     */
    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    /**
     * 获取tdLogConfig
     *
     * @return TdLogConfig
     */
    @Override
    public TdLogConfig getTdLogConfiguration() {
        return tdLogConfig;
    }

    /**
     * 获取配置信息
     *
     * @param key key
     * @return config value
     */
    @Override
    public String get(final String key) {
        // With no event object, the moduleLevel key cannot find a module and falls back to error.
        return get(null, key);
    }

    /**
     * 获取配置信息
     *
     * @param object 对象信息
     * @param key    配置key
     * @return config value
     */
    @Override
    public String get(Object object, String key) {
        String result = null;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(TdLog.translateFormat("CORE-DUG-0004", 3),
                    "key", key);
        }
        // Dispatches on the configuration key, and an unrecognised key leaves result null. Only
        // moduleLevel and moduleFileName use object, which they cast to a Log4j LogEvent.
        switch (key) {
            case ABSOLUTE_PATH:
                result = getAbsolutePath();
                break;
            case FILE_SIZE_STRING:
                result = getFileSize();
                break;
            case LEVEL_STRING:
                result = getLogSwitchLevel();
                break;
            case THREAD_NAME_STRING:
                result = getLogThreadName();
                break;
            case CONSOLE_LEVEL_STRING:
                result = getConsoleLevel();
                break;
            case DEFAULT_LEVEL_STRING:
                result = getDefaultLevel();
                break;
            case MODULE_LEVEL_STRING:
                result = getModuleLevel(object);
                break;
            case MODULE_NAME_STRING:
                result = getModuleFileName(object);
                break;
            default:
        }
        return result;
    }

    private String getAbsolutePath() {
        final boolean isWindows = System.getProperty("os.name").toUpperCase().contains("WINDOWS");
        String catalinaHome = "";
        // On a non-Windows host whose user.dir is, for example, /opt/apps/order and does not
        // contain "tomcat" in any case, the last path segment is appended, giving LOG_HOME_PATH +
        // "order".
        if (!isWindows && StringUtils.isNotEmpty(System.getProperty(DEFAULT_HOME)) && !System.getProperty(DEFAULT_HOME).toLowerCase().contains("tomcat")) {
            String[] split = System.getProperty(DEFAULT_HOME).split("/");
            catalinaHome = LOG_HOME_PATH + split[split.length - 1];
        }
        // On Windows, or when user.dir is empty or contains tomcat, the fixed default for the
        // operating system is used. A non-empty path in the loaded config overrides both.
        if (StringUtils.isEmpty(catalinaHome)) {
            catalinaHome = !isWindows ? LINUX_ABSOLUTE_PATH : WINDOWS_ABSOLUTE_PATH;
        }

        //Log日志文件存放路径如果不存在或未配置，设置默认值。
        String path = (tdLogConfig != null && StringUtils.isNotEmpty(tdLogConfig.getPath()))
                ? tdLogConfig.getPath() : catalinaHome;
        return path;
    }

    private String getFileSize() {
        // The configured fileSize string is returned as-is with no validation; only a missing
        // config or an empty value gives the 10MB default.
        return (tdLogConfig != null && StringUtils.isNotEmpty(tdLogConfig.getFileSize()))
                ? tdLogConfig.getFileSize() : DEFAULT_FILE_SIZE_STRING;
    }

    private String getLogSwitchLevel() {
        String result = null;
        if (tdLogConfig != null) {
            String text = tdLogConfig.getLog();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(TdLog.translateFormat("CORE-DUG-0004", 3), "text", text);
            }
            if (StringUtils.isNotEmpty(text)) {
                // Matching ignores case, so "ON" maps to all and "Off" maps to off. Any other
                // text, an empty value or no config at all gives all, so logging stays enabled
                // unless it is explicitly switched off.
                switch (text.toLowerCase()) {
                    case LEVEL_ON_FLAG:
                        result = LEVEL_ALL_STRING;
                        break;
                    case LEVEL_OFF_FLAG:
                        result = LEVEL_OFF_STRING;
                        break;
                    default:
                }
            }
        }
        return StringUtils.isNotEmpty(result) ? result : LEVEL_ALL_STRING;
    }

    private String getLogThreadName() {
        String result = null;
        if (tdLogConfig != null) {
            TdThreadLogConfig threadConfig = tdLogConfig.getThreadConfig();
            // fileType chooses the thread file name. Singleton gives a per-thread name and union
            // gives the configured main thread name. Any other type, or an empty result, gives the
            // literal main.
            String fileType = threadConfig.getFileType();
            if (StringUtils.isNotEmpty(fileType)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(TdLog.translateFormat("CORE-DUG-0004", 3),
                            "fileType", fileType);
                }
                switch (fileType.toLowerCase()) {
                    case FILE_SINGLETON_TYPE:
                        result = getThreadFileString(threadConfig);
                        break;
                    case FILE_UNION_TYPE:
                        result = threadConfig.getMainThreadName();
                        break;
                    default:
                }
            }
        }
        return StringUtils.isNotEmpty(result) ? result : MAIN_THREAD_STRING;
    }

    private String getThreadFileString(TdThreadLogConfig threadConfig) {
        String result;
        // Any thread whose name contains "http" anywhere, such as http-nio-8080-exec-3, follows
        // the HTTP rules; every other thread uses its own name.
        if (Thread.currentThread().getName().indexOf(HTTP_STRING) != LogProps.MISMATCHED_INDEX) {
            result = getHttpThreadString(threadConfig);
        } else {
            result = Thread.currentThread().getName();
        }
        return result;
    }

    private String getHttpThreadString(TdThreadLogConfig threadConfig) {
        String result;
        String httpFileType = threadConfig.getHttpFileType();
        if (StringUtils.isNotEmpty(httpFileType)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(TdLog.translateFormat("CORE-DUG-0004", 3),
                        "httpFileType", httpFileType);
            }
            // For HTTP threads, singleton keeps the thread's own name and union uses httpFileName.
            // An unknown or empty type gives http. If httpFileName is empty, getLogThreadName
            // turns the result into main.
            switch (httpFileType.toLowerCase()) {
                case FILE_SINGLETON_TYPE:
                    result = Thread.currentThread().getName();
                    break;
                case FILE_UNION_TYPE:
                    result = threadConfig.getHttpFileName();
                    break;
                default:
                    result = HTTP_THREAD_STRING;
            }
        } else {
            result = HTTP_THREAD_STRING;
        }
        return result;
    }

    private String getConsoleLevel() {
        String result = null;
        // The console level follows the log switch: when log is off, the console is off too; when
        // log is on, the console level comes from config. Example: log=on with console level debug
        // gives debug. "DEBUG" is not in LEVELS and gives error, and so does a missing console
        // section.
        if (LEVEL_ALL_STRING.equals(getLogSwitchLevel())) {
            if (tdLogConfig != null && tdLogConfig.getConsole() != null) {
                result = tdLogConfig.getConsole().getLevel();
            }
        } else {
            result = LEVEL_OFF_STRING;
        }
        return (StringUtils.isNotEmpty(result) && LEVELS.get(result) != null) ? result : LEVEL_ERROR_STRING;
    }

    private String getDefaultLevel() {
        String result = null;
        // The defaultModule level must be one of the LEVELS names, otherwise error is used. This
        // level feeds the root logger level in addLogger.
        if (tdLogConfig != null && tdLogConfig.getLoggers() != null && tdLogConfig.getLoggers().getDefaultModule() != null) {
            result = tdLogConfig.getLoggers().getDefaultModule().getLevel();
        }
        return (StringUtils.isNotEmpty(result) && LEVELS.get(result) != null) ? result : LEVEL_ERROR_STRING;
    }

    /**
     * 初始化 logger name 相关配置信息
     *
     * @param context weblogLoggerContext
     */
    @Override
    public void initConfiguration(LoggerContext context) {
        // If a config is already loaded, addLogger re-reads it from ConfigManager before applying
        // it. If no config is loaded, nothing is applied.
        addLogger(tdLogConfig, context);
    }

    private void addLogger(TdLogConfig tdLogConfig, LoggerContext context) {
        // 读取日志配置信息
        if (tdLogConfig != null) {
            // Inside this method tdLogConfig is the parameter, so refreshConfig updates only the
            // static field. The modules added below come from the object passed in, while
            // getConsoleLevel and getDefaultLevel read the freshly loaded config.
            refreshConfig();

        }
        if (tdLogConfig != null) {
            LoggerContext loggerContext = (context != null ? context :
                    LoggerContext.getContext(false));
            final Configuration config = loggerContext.getConfiguration();
            // Appenders are looked up by name in the active configuration. If one is missing, the
            // module loggers are simply created without it.
            Appender routingEx = config.getAppenders().get(ROUTING_EX_STRING);
            Appender consoleAppender = config.getAppenders().get(CONSOLE_STRING);
            TdLoggersConfig loggers = tdLogConfig.getLoggers();
            // 配置日志
            addLoggerSet(config, routingEx, consoleAppender, loggers);
            // root 日志等级取控制台等级与默认模块等级中更详细的一个
            Level consoleLevel = Level.valueOf(getConsoleLevel());
            // 默认配置 其它没有配置的、作为备份
            Level defaultModuleLevel = Level.valueOf(getDefaultLevel());
            // The root logger takes whichever level has the larger intLevel, meaning the more
            // verbose one: console error (200) and default info (400) give info. With log off, the
            // console is off (0), so the default level decides. The active configuration must be
            // an XmlConfiguration, or the cast below throws ClassCastException.
            Level rootLevel = (consoleLevel.intLevel() < defaultModuleLevel.intLevel()) ? defaultModuleLevel
                    : consoleLevel;
            ((XmlConfiguration) config).getLogger("").setLevel(rootLevel);
            // Pushes the added LoggerConfigs and the new root level to existing Logger instances;
            // without this call they keep their old settings.
            loggerContext.updateLoggers();

        }
    }

    private void addLoggerSet(Configuration config, Appender routingEx, Appender consoleAppender,
                              TdLoggersConfig loggers) {
        if (loggers != null) {
            List<TdModuleLogConfig> modules = loggers.getModules();
            if (modules != null) {
                // A null module list or a null entry is skipped. A later module with the same
                // coordinate replaces the earlier one in MODULE_LOG_CONFIG_MAP.
                for (TdModuleLogConfig next : modules) {
                    addLogSet(config, routingEx, consoleAppender, next);
                }
            }
        }
    }

    private void addLogSet(Configuration config, Appender routingEx, Appender consoleAppender,
                           TdModuleLogConfig next) {
        if (next != null) {
            String mavenHashCodeString = next.getMavenHashCodeString();
            // The coordinate string serves as both the map key and the LoggerConfig name.
            MODULE_LOG_CONFIG_MAP.put(mavenHashCodeString, next);
            // 空或不匹配该等级，则配置项为error
            String levelString = LEVELS.get(next.getLevel()) != null ? next.getLevel() : LEVEL_ERROR_STRING;
            // Additivity is false, so events handled here are not also passed to parent loggers'
            // appenders. The routing appender reference is filtered at the module level, but the
            // console reference has no level of its own.
            final LoggerConfig loggerConfig = new LoggerConfig(mavenHashCodeString, Level.valueOf(levelString), false);
            if (routingEx != null) {
                loggerConfig.addAppender(routingEx, Level.valueOf(levelString), null);
            }
            if (consoleAppender != null) {
                loggerConfig.addAppender(consoleAppender, null, null);
            }
            config.addLogger(mavenHashCodeString, loggerConfig);
        }
    }

    private void removeLogger(TdLogConfig tdLogConfig) {
        if (tdLogConfig != null) {
            // Unlike addLogger, removal always works on the current context from
            // LoggerContext.getContext(false).
            LoggerContext loggerContext = LoggerContext.getContext(false);
            final Configuration config = loggerContext.getConfiguration();
            TdLoggersConfig loggers = tdLogConfig.getLoggers();
            if (loggers != null) {
                List<TdModuleLogConfig> modules = loggers.getModules();
                if (modules != null) {
                    for (TdModuleLogConfig next : modules) {
                        if (next != null) {
                            String mavenHashCodeString = next.getMavenHashCodeString();
                            // The two-argument remove deletes the entry only if it still maps to
                            // this exact module object.
                            MODULE_LOG_CONFIG_MAP.remove(mavenHashCodeString, next);
                            config.removeLogger(mavenHashCodeString);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void reConfiguration() {
        // Order matters here. The old module loggers must be removed while tdLogConfig still holds
        // the old config. Next, the file-name cache is cleared so names are recomputed. Only then
        // is the new config read; initConfiguration adds the new loggers afterwards.
        removeLogger(tdLogConfig);
        moduleFileMap.clear();
        // 读取日志配置信息
        refreshConfig();
    }

    /**
     * refreshConfig
     */
    public static void refreshConfig() {

        // If the property is missing, the field becomes null and the problem is only logged. The
        // getters then return their defaults, and addLogger applies nothing.
        tdLogConfig = (TdLogConfig) ConfigManager.getPropertyById(LOG_CONFIG_STRING, TdLogConfig.class);
        if (tdLogConfig == null) {
            LOGGER.error(" TdLogConfig tdLogConfig == null  ");
        }
    }

    /**
     * 获取模块配置信息
     *
     * @param object logger对象
     * @return TdModuleLogConfig
     */
    public TdModuleLogConfig getModuleConfig(Object object) {
        // object must be a LogEvent or null. Its logger name is first mapped to a module
        // coordinate, and that coordinate is then looked up among the configured modules.
        LogEvent loggingEvent = (LogEvent) object;
        String moduleName = loggingEvent != null ? getModuleName(loggingEvent.getLoggerName()) : null;
        return moduleName != null ? MODULE_LOG_CONFIG_MAP.get(moduleName) : null;
    }

    /**
     * 获取模块名称
     *
     * @param className className
     * @return String
     */
    @Override
    public String getModuleName(final String className) {
        if (StringUtils.isEmpty(className)) {
            return null;
        }
        String result = null;
        // A logger name that already equals a configured coordinate is returned directly.
        // Otherwise the class is resolved and its module coordinate is used. When neither works,
        // the class name itself is returned, so a class in no known module keeps its own name.
        TdModuleLogConfig tdModuleLogConfig = MODULE_LOG_CONFIG_MAP.get(className);
        if (tdModuleLogConfig != null) {
            // 对应模块的配置信息不为空，返回模块名称
            result = tdModuleLogConfig.getMavenHashCodeString();
        } else {
            final Class<?> callerClass = getCallerClass(className);
            if (callerClass != null) {
                result = this.getModuleCoordinate(callerClass);
            }
        }
        return StringUtils.isNotEmpty(result) ? result : className;
    }

    @SuppressWarnings("Duplicates")
    private Class<?> getCallerClass(String className) {
        Class<?> callerClass = null;
        // A name without a dot is never resolved to a class and gives null. Resolved classes are
        // cached in TdLogManager's class map, and a name already cached goes straight to the else
        // branch.
        if (className.indexOf(".") >= 0) {
            if (StringUtils.isNotEmpty(className) && !TdLogManager.getClassMap().containsKey(className)) {

                /*
                 * 从当前的堆栈信息中获取当前类的调用信息，
                 * 找不到且类名不含 "/" 时再通过系统类加载器加载
                 */
                callerClass = getClassFromStackTrace(className);
                // The system class loader is tried only when the stack search fails and the name
                // has no slash. A failure is logged as a warning and not cached, so the next call
                // searches for the same name again.
                if (callerClass == null && className.indexOf(SLASH) == LogProps.MISMATCHED_INDEX) {
                    try {
                        callerClass = ClassLoader.getSystemClassLoader().loadClass(className);
                        TdLogManager.getClassMap().put(className, callerClass);
                    } catch (ClassNotFoundException e) {
                        LOGGER.warn("can not load class {}", className);
                    }
                }
            } else {
                callerClass = (Class<?>) TdLogManager.getClassMap().get(className);
            }
        }
        return callerClass;
    }

    private Class<?> getClassFromStackTrace(String className) {
        Class<?> callerClass = null;
        List<Class<?>> currentStackTrace = StackLocatorUtil.getCurrentStackTrace();
        if (currentStackTrace != null) {
            for (Class<?> next : currentStackTrace) {
                if (next != null && next.getName() != null) {
                    String sourceClassName = null;
                    // Proxy classes are compared by the part of the name before "$$", so a CGLIB
                    // class named com.x.OrderService$$EnhancerBySpringCGLIB$$1a2b matches
                    // com.x.OrderService. A proxy name without "$$" cannot match. The class that
                    // gets cached is the proxy class itself.
                    if (Proxy.isProxyClass(next) || ClassUtils.isCglibProxyClass(next)) {
                        if (next.getName().indexOf("$$") >= 0) {
                            sourceClassName = next.getName().substring(0, next.getName().indexOf("$$"));
                        }
                    } else {
                        sourceClassName = next.getName();
                    }
                    if (sourceClassName != null && sourceClassName.equals(className)) {
                        callerClass = next;
                        TdLogManager.getClassMap().put(className, callerClass);
                        break;
                    }
                }
            }
        }

        return callerClass;
    }

    /**
     * 获取模块日志名称
     *
     * @return moduleFileName
     */
    public String getModuleFileName(Object object) {
        String result = null;
        LogEvent loggingEvent = (LogEvent) object;
        String loggerName = loggingEvent.getLoggerName();
        // Results are cached per logger name until reConfiguration clears the cache, so a config
        // change affects file names only after that call.
        if (!moduleFileMap.containsKey(loggerName)) {
            TdModuleLogConfig tdModuleLogConfig = getModuleConfig(object);

            // The singleton type is compared case-sensitively here. Example: a singleton module
            // with fileName order gives "-order", and one with no fileName and artifactId pay
            // gives "-pay". Any other module gets defaultModule's fileName without a prefix, or
            // "-common" if that is empty.
            if (tdModuleLogConfig != null && FILE_SINGLETON_TYPE.equals(tdModuleLogConfig.getFileType())) {
                // 单实例模式下，取本模块文件名称
                result = StringUtils.isNotEmpty(tdModuleLogConfig.getFileName()) ?
                        (FILE_NAME_UNION_STRING + tdModuleLogConfig.getFileName())
                        : (FILE_NAME_UNION_STRING + tdModuleLogConfig.getArtifactId());
            } else {
                // 非单实例模式下取 defaultModule 中的配置值
                if (tdLogConfig != null && tdLogConfig.getLoggers() != null && tdLogConfig.getLoggers().getDefaultModule() != null) {
                    result = tdLogConfig.getLoggers().getDefaultModule().getFileName();
                }
            }

            String moduleFileName = StringUtils.isNotEmpty(result) ? result : MODULE_FILE_NAME_STRING;

            moduleFileMap.put(loggerName, moduleFileName);
            result = moduleFileName;
        } else {
            result = moduleFileMap.get(loggerName);
        }
        return result;
    }

    /**
     * 获取模块日志等级
     *
     * @return moduleLevel
     */
    public String getModuleLevel(Object object) {
        // 获取当前模块的日志配置信息
        TdModuleLogConfig tdModuleLogConfig = getModuleConfig(object);
        // A missing module, or a level outside LEVELS, gives error.
        return (tdModuleLogConfig != null && LEVELS.get(tdModuleLogConfig.getLevel()) != null) ?
                tdModuleLogConfig.getLevel() : LEVEL_ERROR_STRING;
    }

    /**
     * 获取最顶层模块坐标名称
     *
     * @param module 模块信息
     * @return finalModuleCoordinate
     */
    public String getFinalModuleCoordinate(final ModuleObject module) {
        String result = null;
        // Starts with the module itself and recurses through parentId via ConfigManager.getModule.
        // It returns the coordinate of the nearest module in the chain that is configured. Null
        // means no module in the chain is configured.
        if (module != null && module.getId() != null) {
            ModuleObjectId moduleId = module.getId();
            // This TdModuleLogConfig is built from the module id only to derive its coordinate
            // string for the map lookup.
            final TdModuleLogConfig tdModuleLogConfig = new TdModuleLogConfig(
                    moduleId.getGroupId(),
                    moduleId.getArtifactId(),
                    moduleId.getVersion());

            // 当前模块有日志配置则返回其坐标，否则递归查找父模块
            final TdModuleLogConfig moduleLogConfig = MODULE_LOG_CONFIG_MAP.get(
                    tdModuleLogConfig.getMavenHashCodeString());
            if (moduleLogConfig != null) {
                return tdModuleLogConfig.getMavenHashCodeString();
            }
            if (module.getParentId() != null) {
                result = getFinalModuleCoordinate(ConfigManager.getModule(module.getParentId()));
            }
        }
        return result;
    }

    /**
     * 获取模块坐标名称
     *
     * @param callerClass callerClass
     * @return String
     */
    public String getModuleCoordinate(Class<?> callerClass) {
        // 通过caller Class 获取 module对象信息
        final ModuleObject module = ConfigManager.getModule(callerClass);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(TdLog.translateFormat("CORE-DUG-0005", 3),
                    "ConfigManager.getModule(callerClass)", module);
        }
        // 最顶层坐标
        String finalModuleCoordinate = getFinalModuleCoordinate(module);
        // 未匹配到已配置的模块时，使用当前模块的坐标
        if (StringUtils.isEmpty(finalModuleCoordinate) && module != null && module.getId() != null) {
            // When no configured module is found, the module's own coordinate is returned, so
            // classes in unconfigured modules still get a per-module name. A null module or id
            // gives null, and getModuleName then falls back to the class name.
            ModuleObjectId moduleId = module.getId();
            final TdModuleLogConfig tdModuleLogConfig = new TdModuleLogConfig(
                    moduleId.getGroupId(),
                    moduleId.getArtifactId(),
                    moduleId.getVersion());
            finalModuleCoordinate = tdModuleLogConfig.getMavenHashCodeString();
        }
        return finalModuleCoordinate;
    }

    /**
     * Returns the shared map itself, so callers see later additions and removals, and their
     * changes affect it.
     */
    public static Map getModuleLogMap() {
        return MODULE_LOG_CONFIG_MAP;
    }


}
