package com.dranonix.pangu.db.compatibility.toolkit.common;

/**
 * @Description 内部定义常量
 */
public class Contant {

    /**
     * 开关配置
     */
    public static final String CACHE_ENABLED = "CACHE_ENABLED";

    /**
     * 默认容量配置
     */
    public static final String DEFAULT_CAPACITY = "DEFAULT_CAPACITY";


    /**
     * 最大容量配置
     */
    public static final String MAX_CAPACITY = "MAX_CAPACITY";


    /**
     * 缓存淘汰策略
     */
    public static final String CACHE_CULLING_STRATEGY = "CACHE_CULLING_STRATEGY";

    /**
     * 缓存失效时间
     */
    public static final String CACHE_INVALIDATION_TIME = "CACHE_INVALIDATION_TIME";

    /**
     * 数据库版本配置文件
     */
    public static final String DB_VERSION_CONFIG_NAME = "dbVersion.properties";

    /**
     * 数据库类型配置
     */
    public static final String DB_VERSION_CONFIG_DATA_BASE_TYPE_NAME = "dataBaseType";

    /**
     * 解析超时时间
     */
    public static final String DB_VERSION_CONFIG_TIME_OUT = "timeOut";

    /**
     * 服务运行目录key
     */
    public static final String USER_DIR = "user.dir";


    /**
     * 数据库版本配置
     */
    public static final String DB_VERSION_CONFIG_DATA_BASE_VERSION_NAME = "dataBaseVersion";


    /**
     * 缓存配置文件名称
     */
    public static final String CACHE_CONFIG_NAME = "sqlCache.properties";


    /**
     * 包名开始
     */
    public static final String PACKAGE_PATCH = "com.dranonix.pangu.db.compatibility.toolkit";

    /**
     * 缓存配置文件存放目录
     */
    public static final String CACHE_CONFIG_FOLDER_NAME = "toolkit";


    /**
     * 缓存配置文件存放根目录
     */
    public static final String CACHE_CONFIG_BASE_FOLDER_NAME = "conf";

    /**
     * 默认解析超时时间
     */
    public static final String DEFAULT_TIME_OUT = "1000";





}
