package com.dranonix.pangu.framework.serviceconfig.common;

import com.dranonix.pangu.framework.config.ConfigManager;

/**
 * 公共配置类
 */
public final class CommonConstants {

    /**
     * The private constructor blocks instantiation, since the class only holds constants.
     */
    private CommonConstants(){}

    /**
     * 有效（未删除）
     */
    public static final int NOT_DEL_FLAG = 0;

    public static final int FILE_SERVER_TYPE = 10003;

    /**
     * Status code that pairs with the localized description on the next constant.
     */
    public static final String STATUS_FULE_STORAGE_FAILED="API-FULE-STORAGE-FAILED";

     /**
      * Evaluated during class initialization, so this text stays fixed for the life of the loaded
      * class.
      */
     public static final String STATUS_FULE_STORAGE_FAILED_DESC= ConfigManager.getMessage("FILE_STORAGE_FAILED");

     /**
      * This code string has no matching description defined in this class.
      */
     public static  final  String LOGIN_FILE_STORAGE_FAILED ="API-LOGIN_FILE_STORAGE_FAILED";

     //查询文件存储服务失败状态码
     public static final String FILE_SERVER_QUERY_FAILIED_STATUS="API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL";
     //查询文件存储服务失败描述
     public static final String FILE_SERVER_QUERY_FAILIED_MESSAGE=ConfigManager.getMessage("QUERYING_THE_FILE_STORAGE_SERVER_FAILED");


     //查询文件存储服务未在线状态码
    public static final String FILE_SERVER_STATUS_NOT_OMLINE="API-SERVICE-STATUS-NOT-ONLINE";

    //查询文件存储服务未在线状态码描述
    public static final String FILE_SERVER_STATUS_NOT_OMLINE_DESC=ConfigManager.getMessage("FILE_STORAGE_SERVICE_IS_NOT_ONLINE");
     /**
      * 文件存储配置信息
      */
    public static final String FILE_SERVICE_CONFIG="configfileserver.properties";

    public static  final  String ERROR_001="CORE-ERR-0001";


    /**
     * 上传文件地址：http://IP:PORT/FileServer/storageSpace/uploadFile
     */
    public static final String FORMAT_UPLOAD_URL_STR = "http://%s:%d/FileServer/storageSpace/uploadFile";


    /**
     * 删除文件地址： http://IP:PORT/FileServer/storageSpace/deleteFiles
     */
    public static final String FORMAT_DELETE_URL_STR = "http://%s:%d/FileServer/storageSpace/deleteFiles";



    /**
     * 下载文件地址：http://IP:PORT/FileServer/storageSpace/download?key={key}
     */
    public static final String FORMAT_DOWNLOAD_URL_STR = "http://%s:%d/FileServer/storageSpace/download?key=%s";

    /**
     * 用户登录地址：http://IP:PORT/FileServer/auth/login
     */
    public static final String LOGIN_FILE_SERVER_URL_STR = "http://%s:%s/FileServer/auth/login";


    /**
     * 图片访问地址：http://IP:PORT/image/{id}
     */
    public static final String FORMAT_IMAGE_URL_STR = "http://%s:%d/image/%s";

    /**
     * 文件下载路径
     */
    public static final String DOWNLOAD_PATH = "/mnt/data/appdata/downloadFIle";

    /**
     * 上传文件：0；下载文件：1；
     */
    public static final int UPLOAD_METHOD = 0;
    /**
     * Distinct from UPLOAD_METHOD above (0), so a single int can tell the two directions apart.
     */
    public static final int DOWNLOAD_METHOD = 1;

    //接口失败状态码
    public static final String RET_INTERFACE_FAILED = "API-INTERFACE-FAILED";

    //接口异常描述
    public static final String RET_INTERFACE_FAILED_DESC = ConfigManager.getMessage("INTERFACE_PROCESSING_FAILED");

    //文件存储服务器信息为空
    public static final String RET_FILE_STORAGE_INFO_ISNULL_DESC = ConfigManager.getMessage("THE_FILE_STORAGE_SERVER_INFORMATION_IS_EMPTY");

    //扩展信息为空
    public static final String RET_EXTEND_INFO_ISNULL_DESC = ConfigManager.getMessage("EXTENDED_INFORMATION_IS_EMPTY");

    /*************************维护模块*************************/
    /**
     * 维护模块的配置项名称：服务状态
     */
    public static final String SERVICE_STATUS = "serviceStatus";
    /**
     * 超时时间
     */
    public static final int TIMEOUT = 2000;
    /**
     * 服务正常状态
     */
    public static final int NORMAL_STATUS = 0;
    /**
     * 服务未在线状态
     */
    public static final int NOT_ONLINE_STATUS = 1;
    /**
     * 服务未知状态
     */
    public static final int UNKNOW_STATUS = -1;

    /**
     * 上传方式
     */
    public static final int UPLOAD_WAY = 1;
    
    /**
     * 上传请求为request
     */
    public static final String REQUEST_CMD = "request";

    /**
     * 上传请求为saveRequest
     */
    public static final String REQUEST_SAVE = "saveRequest";

    /*****************存储配置 start*****************/
    public static final int SINGLE_MACHINE_MODE = 2;
    /**
     * Holds a different value from SINGLE_MACHINE_MODE (2), so the two modes can be compared as
     * ints.
     */
    public static final int CLUSTER_MODE = 4;
    /**
     * 默认存储路径
     */
    public static final String SAVE_PATH = "/mnt/data/appdata/panguFileDir";
    public static final int NEED_PATH = 1;
    /*****************存储配置 end*******************/

    /**
     * 文件导出异常
     */
    public static  final  String FILE_EXPORT_ERR_0001="FILE-EXPORT-ERR-0001";
    /**
     * 文件导出成功标识
     */
    public static  final String FILE_EXPORT_FLAG="/exportFlag";

    /**
     * 下载文件路径
     */
    public static final String FILE_REAL_PATH = "REAL_PATH";
    
    /**
     * 下载文件类型
     */
    public static final String FILE_EXTEND_JPG = ".jpg";

    /**
     * 关于httpconnect连接的配置项 connect_timeout
     */
    public static final String CONNECT_TIMEOUT = "http_connect_timeout";

    /**
     * 连接超时时间（毫秒）
     */
    public static final int CONNECT_TIMEOUT_MILLIS = 1000;
    /**
     * 读取超时时间（毫秒）
     */
    public static final int READ_TIMEOUT_MILLIS = 60_000;

    /**
     * systemInfo配置文件
     */
    public static final String SYSTEM_INFO = "systemInfo.properties";

    /**
     * 文件服务登录用户名
     */
    public static final String EXTEND_NAME = "uname";

    /**
     * 文件服务登录密码
     */
    public static final String EXTEND_PASSWORD = "pword";

    /**
     * 文件服务下载端口
     */
    public static final String EXTEND_DOWNLOAD_PIC_PORT="downloadPicPort";
    /**
     * Like downloadPicPort, this holds a key name, not a port number.
     */
    public static final String EXTEND_DOWNLOAD_HTTP_PORT="httpPort";

    /**
     * 默认连接超时时间: 3秒
     */
    public static final int DEFAULT_CONN_TIME_OUT = 3000;
    /**
     * 默认读取超时时间: 30秒
     */
    public static final int DEFAULT_READ_TIME_OUT = 30000;

    /**
     * As a String, it fits the %s port in LOGIN_FILE_SERVER_URL_STR. The %d templates need an int,
     * so it must be converted first: Integer.parseInt(DOWNLOAD_PORT) gives 9017.
     */
    public static final String DOWNLOAD_PORT ="9017";

    /**
     * Same text as the path segment before "?key=" in FORMAT_DOWNLOAD_URL_STR.
     */
    public static final String DOWNLOAD ="download";
}
