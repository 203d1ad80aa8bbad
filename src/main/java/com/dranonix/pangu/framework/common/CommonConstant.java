/*
 * Gathers the framework's shared constants in one class that cannot be instantiated. It holds
 * database names and their string type codes, file extensions and separators, profile and
 * configuration file names, log message templates and codes, operation and module keys, timeouts,
 * deletion flags, string error codes, a line-break pattern and a data directory path. Besides
 * these final values it holds six mutable static thread-local slots for the current user's id,
 * name, IP, system id, token and session, each reading as an empty string until set on the thread
 * or inherited from a parent thread.
 */
package com.dranonix.pangu.framework.common;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 常量类
 */
public final class CommonConstant {

    /**
     * Throwing here blocks instantiation even through reflection, so the class only ever serves
     * its static members.
     */
    private CommonConstant() {
        throw new UnsupportedOperationException();
    }

    /**
     * The names MYSQL and ORACLE pair with MYSQL_TYPE and ORACLE_TYPE below; those type codes are
     * strings, so comparisons must use equals rather than numeric checks.
     */
    public static final String MYSQL = "MYSQL";
    public static final String ORACLE = "ORACLE";

    public static final String MYSQL_TYPE = "0";
    public static final String ORACLE_TYPE = "1";

    public static final String JAR = "jar";
    public static final String PROPERTIES = "properties";
    public static final String INI = "ini";
    public static final String XML = "xml";
    public static final String JSON = "json";

    /**
     * BLANK is the empty string, not a space; SLASH and BACK_SLASH give the two separators as
     * one-character strings.
     */
    public static final String POINT = ".";
    public static final String COLON = ":";
    public static final String BLANK = "";
    public static final String SLASH = "/";
    public static final String BACK_SLASH = "\\";


    public static final String UTF_8 = "UTF-8";

    /**
     * 配置文件系统属性
     */
    public static final String CONFIG_PROFILES_ACTIVE = "spring.profiles.active";
    public static final String CONFIG_PROFILES_ACTIVE_DEV = "dev";
    public static final String CONFIG_PROFILES_ACTIVE_PROD = "prod";
    public static final String DEV_APPLICATION_PROPERTIES = "application-dev.properties";
    public static final String PROD_APPLICATION_PROPERTIES = "application-prod.properties";
    public static final String CONFIG_FILE_DEFAULT_PATH = "com.dranonix.pangu.framework.config.path";
    public static final String APPLICATION_PROPERTIES = "application.properties";
    /**
     * APPLICATION_FILENAME, a profile name and PROPERTIES_FILETYPE join into the same names as the
     * two fixed ones above, e.g. "application-" + "prod" + ".properties" gives
     * application-prod.properties.
     */
    public static final String APPLICATION_FILENAME = "application-";
    public static final String PROPERTIES_FILETYPE = ".properties";

    /**
     * 常见错误
     */
    public static final String UNSUPPORTED_FILE_TYPE = "Unsupported configFile type";
    public static final String UNSUPPORTED_PROPERTY_TYPE = "Unsupported property type";
    public static final String NO_MODULE_SPECIFIED = "No module specified";
    public static final String NO_DATA_UPDATED = "No Data Updated";

    /**
     *  截取文件路径所使用的常量
     */
    public static final String POM_FILE = "pom.xml";
    public static final String TARGET_FOLDER = "target\\classes\\";

    /**
     *  pom.xml基本信息
     */
    public static final String ROOT_GROUP_ID = "PanguFramework";
    public static final String ROOT_ARTIFACT_ID = "com.dranonix.pangu.framework.parent";
    public static final String ROOT_VERSION = "0.5.2";

    /**
     * log4j2错误提示语
     */
    public static final String CONFIG_MODULE_EXCEPTION = "CONFIG-ERR-0004 Configuration information module business was abnormal";
    /**
     * The {} markers are Log4j parameter placeholders filled from the call's extra arguments, e.g.
     * KV_NOT_FOUND with "timeout" logs "...failed to obtain:timeout".
     */
    public static final String KV_NOT_FOUND = "CONFIG-WRN-0002 KV center value failed to obtain:{}";
    public static final String COMMON_MODULE_EXCEPTION = "COMMON-ERR-0000 Common module business abnormal";
    public static final String COMMON_MODULE_NO_MODULE = "CONFIG-WRN-0001 Obtaining of module information failed:{}";
    public static final String CONFIG_MODULE_EXSIT = "CONFIG-WRN-0003 Module already exists";
    /**
     * int错误返回值
     */
    public static final int RETURN_ERR = -1;
    public static final int CALLER_INDEX = 2;
    public static final int CALLER_INDEX_THREE = 3;

    /**
     * log4j2 方法标识
     */
    public static final int SET_CALLER_INDEX = 3;
    public static final int BUILD_CALLER_INDEX = 5;
    /**
     * The six STANDARD codes start with the first letter of their log level (T, D, I, W, E, F),
     * and the method codes below use the same letter prefixes.
     */
    public static final String STANDARD_TRACE = "TXX000";
    public static final String STANDARD_DEBUG = "DXX000";
    public static final String STANDARD_INFO = "IXX000";
    public static final String STANDARD_WARN = "WXX000";
    public static final String STANDARD_ERROR = "EXX000";
    public static final String STANDARD_FATAL = "FXX000";
    public static final String START_METHOD = "IXX001";
    public static final String END_METHOD = "IXX002";
    public static final String METHOD_PARAMS = "DXX001";
    public static final String METHOD_RESULT = "DXX002";
    public static final String METHOD_SPEND_TIME = "DXX003";
    public static final String STANDARD_EXCEPTION = "EXX001";

    public static final String EDIT = "edit";
    public static final String SAVE = "save";
    public static final String ADD = "add";
    public static final String DEL = "del";
    public static final String VIEW = "view";
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String CHANGE_PASSWORD = "changePassword";
    public static final String MENU = "menu";

    public static final String ORG = "org";
    public static final String ORG_STRUCTURE = "orgStructure";
    public static final String USER_INFO = "userInfo";
    public static final String ROLE = "role";
    public static final String DEVICE = "device";
    public static final String SYS = "sys";
    public static final String LANGUAGE_TYPE = "languageType";

    // 链接超时时间
    public static final int TIMEOUT_CONNECTION = 5000;
    // 读取超时时间
    public static final int TIMEOUT_READ = 5000;

    /** 操作用户相关*/
    public static ThreadLocal<String> current_user_id = new InheritableThreadLocal<String>() {
        // initialValue makes get() return "" instead of null on a thread that never set this slot;
        // as an inheritable slot, a thread created later copies the parent's current value once,
        // and later changes on either side are not shared. Values set on a pooled thread stay
        // there for later tasks until set again or removed.
        @Override
        public String initialValue() {
            return "";
        }
    };
    /**
     * This slot and the four after it follow the same pattern: an empty string by default and a
     * one-time copy of the parent's value for newly created threads.
     */
    public static ThreadLocal<String> current_user_name = new InheritableThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };
    public static ThreadLocal<String> current_user_ip = new InheritableThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };
    public static ThreadLocal<String> current_sys_id = new InheritableThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };
    public static ThreadLocal<String> current_user_token = new InheritableThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };
    public static ThreadLocal<String> current_user_session = new InheritableThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };

    /**
     * 删除标识定义
     */
    public static final int I_DEL_FLG = 0;
    public static final int I_DELETED_FLG = 1;
    public static final String LOCAL_IP = "127.0.0.1";
    /**
     * The IPv6 loopback is written in full uncompressed form, so it equals the "::1" spelling only
     * after address parsing, not as a plain string.
     */
    public static final String LOCAL_IP_DEFAULT = "0:0:0:0:0:0:0:1";

    /**
     * csv文件buffer容量
     */
    public static final int CSV_BUFFER = 1024;

    public static final String CORE_TRANSCATION_MANAGER = "corePlatformTransactionManager";
    /**
     * 错误代码
     */
    public static final String ERROR_PARAM = "-7";
    /**
     * These error codes are negative numbers held as strings, with ERROR_OK below set to "0" in
     * the same form.
     */
    public static final String ERROR_IO_EXCEPTION = "-4";
    public static final String ERROR_UNZIP_EXCEPTION = "-88";

    /**
     * 常用数字
     */
    public static final int WRITE_BYTES = 2048;
    public static final String MINUS_ONE = "-1";
    public static final String ERROR_OK = "0";

    /**
     * 正则表达式
     */
    // 换行符字符编译
    public static final Pattern CRLF = Pattern.compile("(\r\n|\r|\n|\n\r)");

    /**
     * 服务器数据存储路径
     */
    public static final String APP_DATA_PATH = File.separator + "mnt" + File.separator + "data" + File.separator + "appdata";

    /**
     * 通过consul获取的配置信息的key值
     */
    public static final String MENU_CONFIG_KEY = "db6b21fe0a0111ec80da3cda6d1f7c03";

    /**
     * 数据库中domain_resource表里面res_type字段的类型代码
     */
    public static final String DOMAIN_RESOURCE_TYPE_DEVICE = "12";
    public static final String DOMAIN_RESOURCE_TYPE_ORG = "998";
}
