/*
 * Holds the shared constants of the databus module: message type and subtype strings for MQ
 * configuration updates, channel mode codes paired with their configuration key names, timeouts
 * and intervals in milliseconds, property keys, and display texts. Most values are literals that
 * Java inlines into the classes that read them, so changing one means recompiling those classes
 * too. The message texts instead come from ConfigManager.getMessage in static initializers. They
 * are read once, when this class is first initialized, and an exception there makes the class fail
 * to load.
 */
package com.dranonix.pangu.framework.databus.common;

import com.dranonix.pangu.framework.config.ConfigManager;

/**
 *
 * CommonConstant
 * Constant class
 **/
public final class CommonConstant {
	/**Message type- MQ */
	public final static String TYPE_MQMSG = "mqMsg";

	/**
	 * 连接超时时
	 */
	public final static int TIMEOUT_CONNECTION = 5000;

	/**
	 * 读取数据超时
	 */
	public final static int TIMEOUT_READ = 5000;

	/**
	 * 三方转发json格式通知类型 -HTTP
	 */
	public final static int THIRDFORWARDTYPE_HTTP = 1;

	/**
	 * 日志 ID-服务未启动
	 */
	public final static String LOGID_ERR_000 = "DATABUS-ERR-0000";
	/**
	 * 日志 ID-解析错误
	 */
	public final static String LOGID_ERR_001 = "DATABUS-ERR-0001";
	/**
	 * 日志 ID-构建 JSON 格式错误
	 */
	public final static String LOGID_ERR_002 = "DATABUS-INF-0002";
	/**
	 * 消息队列类型所读取配置文件的的MQ队列类型TAG==>Work Queues模式
	 */
	public final static int MQCHANNELTYPE_QUEUE = 0;
	/**
	 * 消息队列类型所读取配置文件的的MQ队列类型TAG==>Publish/Subscribe模式
	 */
	public final static int MQCHANNELTYPE_FANOUT = 1;
	/**
	 * 消息队列类型所读取配置文件的的MQ队列类型TAG==>Routing模式
	 */
	public final static int MQCHANNELTYPE_DIRECT = 2;
	/**
	 * 消息队列类型所读取配置文件的的MQ队列类型TAG==>Topics模式
	 */
	public final static int MQCHANNELTYPE_TOPIC = 3;

	/**
	 * 配置文件MQ队列类型KEY==>Work Queues模式
	 */
	public final static String MQCHANNELTYPE_QUEUE_NAME = "workqueue";
	/**
	 * 配置文件MQ队列类型KEY==>Publish/Subscribe模式
	 */
	public final static String MQCHANNELTYPE_FANOUT_NAME = "fanout";
	/**
	 * 配置文件MQ队列类型KEY==>Routing模式
	 */
	public final static String MQCHANNELTYPE_DIRECT_NAME = "direct";
	/**
	 * 配置文件MQ队列类型KEY==>Topics模式
	 */
	public final static String MQCHANNELTYPE_TOPIC_NAME = "topic";
	
	
	/**
	 * 生产者主队列
	 */
	public final static String CHANNELCONFIG_MAINCHANNEL_PRODUCER = "producerMainchannel";
	
	/**
	 * 消费者主队列
	 */
	public final static String CHANNELCONFIG_MAINCHANNEL_CONSUMER = "consumerMainchannel";
		
	
	/**
     * mqConfigInit  -  系统第一次初始化
     */
	public final static String MSGTYPE_MQCONFIGINIT = "mqConfigInit";

    /**
     * mqConfigChange  -  配置变化
     */
	public final static String MSGTYPE_MQCONFIGCHANGE = "mqConfigChange";
	
	
	/**
     * init  -  系信息
     */
	public final static String MSGSUBTYPE_INIT = "init";
	
	/**
     * addMQ  -  添加MQ
     */
	public final static String MSGSUBTYPE_ADDMQ = "addMQ";

    /**
     * modifyMQ  -  更新MQ
     */
	public final static String MSGSUBTYPE_MODIFYMQ = "modifyMQ";

    /**
     * delMQ  -  删除MQ
     */
	public final static String MSGSUBTYPE_DELMQ = "delMQ";
	
	/**
     * addChannel  -  增加队列
     */
	public final static String MSGSUBTYPE_ADDCHANNEL = "addChannel";

    /**
     * modifyChannel  -  修改队列
     */
	public final static String MSGSUBTYPE_MODIFYCHANNEL = "modifyChannel";

    /**
     * delChannel  -  删除队列
     */
	public final static String MSGSUBTYPE_DELCHANNEL = "delChannel";
	
	/**
     * addSrc  -  增加心跳开关信息
     */
	public final static String MSGSUBTYPE_ADDSRC = "addSrc";

    /**
     * modifySrc  -  修改心跳开关信息
     */
	public final static String MSGSUBTYPE_MODIFYSRC = "modifySrc";

    /**
     * delSrc  -  删除心跳开关信息
     */
	public final static String MSGSUBTYPE_DELSRC = "delSrc";

	/**
	 * 	disableSrc -  禁止心跳
	 */
	public final static String MSGSUBTYPE_DISABLESRC = "disableSrc";
	
	/**
	 * 	addThirdConsumer - 添加三方转发消息消费者
	 */
	public final static String MSGSUBTYPE_ADDTHIRDCONSUMER = "addThirdConsumer";
	
	/**
	 * 	modifyThirdConsumer - 修改三方转发消息消费者
	 */
	public final static String MSGSUBTYPE_MODIFYTHIRDCONSUMER = "modifyThirdConsumer";
	
	/**
	 * 	delThirdConsumer - 删除三方转发消息消费者
	 */
	public final static String MSGSUBTYPE_DELTHIRDCONSUMER = "delThirdConsumer";
	

    /**
     * 参数为空错误信息字段
     */
    public final static String ERROR_MESSAGE_PARAMISNULL = ConfigManager.getMessage("PARAMETER_IS_EMPTY");
    
    /**
     * FROM 消息队列信息不存在
     */
    public final static String ERROR_MESSAGE_FROMCHANNELINFONOTFOUND = ConfigManager.getMessage("COMMONCONSTANT_88");
    /**
     * TO 消息队列信息不存在
     */
    public final static String ERROR_MESSAGE_TOCHANNELINFONOTFOUND = ConfigManager.getMessage("COMMONCONSTANT_90");
    /**
     * FROM消息队列MQ信息不存在
     */
    public final static String ERROR_MESSAGE_FROMMQINFONOTFOUND = ConfigManager.getMessage("SOURCE_CHANNEL_MQ_INFORMATION_NOT_FOUND");

    /**
     * TO消息队列MQ信息不存在
     */
    public final static String ERROR_MESSAGE_TOMQINFONOTFOUND = ConfigManager.getMessage("DESTINATION_CHANNEL_MQ_INFORMATION_NOT_FOUND");
    
    /**
     * 设置级联数据失敗-数据不存在问题
     */
    public final static String ERROR_MESSAGE_SETCASCADEFAILED = ConfigManager.getMessage("FAILED_TO_SET_UP_CASCADE");
    
    /**
     * 删除级联失败
     */
    public final static String ERROR_MESSAGE_DELCASCADEFAILED = ConfigManager.getMessage("DELETE_CASCADE_FAILED");
    /**
     * 删除队列实例失败
     */
    public final static String ERROR_MESSAGE_DELCHANNELFAILED = ConfigManager.getMessage("FAILED_TO_DELETE_QUEUE_INSTANCE");
    
    /**
     * 修改队列发生异常
     */
    public final static String ERROR_MESSAGE_UPDATE_CHANNEL_ERROR = ConfigManager.getMessage("AN_EXCEPTION_OCCURRED_WHEN_MODIFYING_THE_QUEUE");
    
    /**
     * 生产者
     */
    public final static String PRODUCER = ConfigManager.getMessage("PRODUCER");
    
    /**
     * 消费者
     */
    public final static String CONSUMER = ConfigManager.getMessage("CONSUMER");
    
    /**
     * RabbitMQ 队列类型-生产者
     */
    public final static int PRODUCER_TYPE = 0;
    
    /**
     * RabbitMQ 队列类型-消费者
     */
    public final static int CONSUMER_TYPE = 1;
    
    /**
     *  三方信息初始化情况
     */
    public final static String INIT_THIRD_INFO = ConfigManager.getMessage("THIRDPARTY_INITIALIZATION_INFORMATION");
    
    /**
     * 创建队列实例失败，请重试
     */
    public final static String ERROR_MESSAGE_CREATECHANNELFAIL = ConfigManager.getMessage("FAILED_TO_CREATE_CHANNEL_TRY_AGAIN");
    
    /**
     * 分隔符 -逗号
     */
    public final static String SEPARATOR_DOUHAO = ",";
    
    
    /**
     * 资源情况
     *
     */
    public static final int RESOURCE_STATU_USING = 0;//资源正在使用
    /**
     * Pairs with RESOURCE_STATU_USING: 0 marks a resource as in use and 1 as not in use, so code
     * testing a resource state compares against these two values.
     */
    public static final int RESOURCE_STATU_UNUSING = 1;//资源未使用

    /**
             * 时间间隔（毫秒）
     */
    public static final int MQINSTANCE_INTERVAL_TIME = 10*1000;
    /**
     * 8 * 1000 = 8000 ms, so sources use an 8 s interval, shorter than the 10 000 ms MQ instance
     * interval above.
     */
    public static final int SRC_INTERVAL_TIME = 8*1000;

    /**
             * 协议模式-对接的常量名称
     */
    public static final String PROT_MODE_RPC_TYPE = "rpcupload";
    /**
             * srcID 发送缓存大小
     */
    public static final int SEND_BYTE_SIZE = 1024*1024;
    /**
             * 数据库修改请求的值等于这个值的时候，此信息在网关里面不生效，对于三方仅仅是记录一下告警
     */
    public static final int DIGITAL_CONSTANT_FLAG = -1;

    //三方转发配置文件
    public static final String QUERY_DEVICE_INFO_URL = "query_device_info_url";

    //本地配置文件
    public static final String DATABUSCONFIG_PROPERTIES = "databusConfig.properties";
    //本地MQ管控地址
    public static final String MQ_MANAGER_ADDRESS = "mq_manager_address";

    //是否开启MQWEB管控经能
    public static final String IS_MQ_WEB_MANAGER = "is_mq_web_manager";
    //本地下发采集地址
    public static final String LOCAL_DOWNSEND_ADDRESS = "local_downsend_address";

    /**
             *  设备类型-适配器
     */
    public static final int DEVICE_TYPE_ADAPTER=10001;

    /**
     * Protocol mode codes carried only as numbers; this one and PROT_MODE_THREE give 0 and 3,
     * unlike PROT_MODE_RPC_TYPE, which is a string name.
     */
    public static final int PROT_MODE_ZERO = 0;

    public static final int  PROT_MODE_THREE  = 3;
    /**
     * A literal command key; its display text on the next line is looked up by message key when
     * the class initializes.
     */
    public static final  String REQUEST_UPLOAD_ADAPTER_CFG = "request_upload_adapter_cfg";
    public static final String REQUEST_UPLOAD_ADAPTER_CFG_NAME = ConfigManager.getMessage("COMMONCONSTANT_162");


    /**
     * Control modes: 0 for simple and 1 for double stream.
     */
    public static final int  CTL_MODE_SIMPLE = 0;
    public static final int  CTL_MODE_DOUBLE_STREAM = 1;

    /**
     * The file name and the file-type code 3 used together when the MQ configuration is handled as
     * a JSON file.
     */
    public static final String UPLOAD_MQ_JSON_FILENAME = "mq_config.json";
    public static final int UPLOAD_MQ_JSON_FILETYPE = 3;
    /**
             * notify 全局返回 成功
     */
    public static final String NOTIFY_SUCCESS = "API-COMMON-INF-OK";


    /**
     * Device control timing in milliseconds; 100 steps of this 200 ms interval
     * (DEVICE_CTL_WAIT_NUM) come to 100 × 200 = 20 000 ms.
     */
    public static final int DEVICE_CTL_INTERVAL_TIME = 200;
    public static final int DEVICE_CTL_WAIT_NUM = 100;

    /**
     * 1 * 60 * 1000 = 60 000 ms, one minute between registrations with the main databus manager.
     */
    public static final int REGISTE_MAIN_DATABUS_MANAGER_INTERVAL = 1*60*1000;
    /**
             * 下发设备控制协议完成日志编号
     */
    public static final String API_DEVCTLPROT_UPLOAD_OVER ="API-DEVCTLPROT-UPLOAD-OVER";

    //修改MQ管理端配置文件全局命令
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_CMD = "update_msg_proxy_mq_config";

    //修改MQ信息，增加MQ设备外公协议
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDMQ = "update_msg_proxy_mq_config_addMQ";
    /**
     * Each command key below is UPDATE_MSG_PROXY_MQ_CONFIG_CMD plus "_" plus the matching
     * MSGSUBTYPE value, for example "update_msg_proxy_mq_config" + "_" + "addMQ". Each _NAME text
     * is read through ConfigManager at class initialization.
     */
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDMQ_NAME =ConfigManager.getMessage("MODIFY_MQ_INFORMATION_AND_ADD_MQ_CONTROL_PROTOCOL");

    //修改MQ信息，修改MQ设备外公协议
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYMQ = "update_msg_proxy_mq_config_modifyMQ";
    /**
     * Same rule as above: the command prefix plus "_modifyMQ", matching MSGSUBTYPE_MODIFYMQ.
     */
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYMQ_NAME = ConfigManager.getMessage("MODIFY_MQ_INFORMATION_MODIFY_MQ_CONTROL_PROTOCOL");
    //修改MQ信息，删除MQ设备外公协议
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELMQ = "update_msg_proxy_mq_config_delMQ";
    /**
     * Command prefix plus "_delMQ", matching MSGSUBTYPE_DELMQ.
     */
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELMQ_NAME = ConfigManager.getMessage("COMMONCONSTANT_194");

    //修改MQ信息，增加外公协议队列
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDCHANNEL = "update_msg_proxy_mq_config_addChannel";
    /**
     * The three channel commands end in the subtypes addChannel, modifyChannel and delChannel.
     */
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDCHANNEL_NAME = ConfigManager.getMessage("COMMONCONSTANT_198");
    //修改MQ信息，修改外公协议队列
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYCHANNEL = "update_msg_proxy_mq_config_modifyChannel";
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYCHANNEL_NAME = ConfigManager.getMessage("COMMONCONSTANT_202");
    //修改MQ信息，删除外公协议队列
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELCHANNEL = "update_msg_proxy_mq_config_delChannel";
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELCHANNEL_NAME = ConfigManager.getMessage("COMMONCONSTANT_206");
    //修改MQ信息，增加外公协议发送源
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDSRC = "update_msg_proxy_mq_config_addSrc";
    /**
     * The three source commands end in the subtypes addSrc, modifySrc and delSrc.
     */
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_ADDSRC_NAME = ConfigManager.getMessage("COMMONCONSTANT_210");
    //修改MQ信息，修改外公协议发送源
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYSRC = "update_msg_proxy_mq_config_modifySrc";
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_MODIFYSRC_NAME = ConfigManager.getMessage("COMMONCONSTANT_214");
    //修改MQ信息，删除外公协议发送源
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELSRC = "update_msg_proxy_mq_config_delSrc";
    public final static String UPDATE_MSG_PROXY_MQ_CONFIG_DELSRC_NAME = ConfigManager.getMessage("COMMONCONSTANT_218");

    /**
     * Equals String.class.getName(), so a class name read at runtime can be tested against it to
     * detect String fields or parameters.
     */
    public final static String STRING_TYPE = "java.lang.String";

    /**
     * Milliseconds per second, so 5 * SECONDS_TIME = 5000 ms.
     */
    public final static int SECONDS_TIME = 1000;

    /**
     * An integer flag, not a boolean; per the inline comment, 1 means durable.
     */
    public final static int isDurable = 1; //持久化

    /**
     * The three-character marker between parts of an MQ connection string. Since '@' has no
     * special meaning in a Java regex, String.split("@@@") matches it literally.
     */
    public static final String MQ_CONN_FLAG = "@@@";

    /**
     * Default connection names for the producer and, on the next line, the consumer side.
     */
    public static final String MQ_PRO_DEFAULT_CONN = "defaultProductConn";

    public static final String MQ_CON_DEFAULT_CONN = "defaultConsumerConn";

    public static final int DEFAULT_MQ_FLAG = 1;
    //文件存储获取路径，分割字符串
    public static final String WEBAPPS = "webapps";

    /**
     * Upper bound of 100 for how much of an MQ entry is shown.
     */
    public static final int MQ_SHOW_MAX_LENGTH = 100;

    /**
     * The trailing dot makes this a key prefix, so appending an id gives keys such as
     * "MQ_CONFIG_INFO.x".
     */
    public static final String MQ_CONFIG_INFO = "MQ_CONFIG_INFO.";
    public static final String THIRD_FORWARD_JSON = "THIRD_FORWARD_JSON";
    /**
     * 10 * 1000 = 10 000 ms; the THIRD variant on the next line is 10 * 1000 * 3 = 30 000 ms,
     * three times as long.
     */
    public static final int GET_MQ_CONFIG_INFO_TIME = 10*1000;
    public static final int GET_MQ_CONFIG_INFO_TIME_THIRD = 10*1000*3;
    /**
     * A string marker for the no-server case, paired with the integer 0 on the next line for the
     * case where a server exists; the two differ in type, so they cannot be compared with each
     * other.
     */
    public static final String NO_DATABUSSERVER = "NO_DATABUSSERVER";
    public static final int EXIST_DATABUSSERVER = 0;

    /**
     * Key and name strings for the databus client server and the databus server.
     */
    public static final String DATABUS_CLIENT_SERVER = "DATABUS_CLIENT_SERVER";
    public static final String DATABUSSERVER = "databusserver";
    /**
     * Outcomes of a configuration comparison: 1 means modify and 2 means disable; this class
     * defines no value for 0.
     */
    public static final int COMPARE_RESULT_MODIFY = 1;
    public static final int COMPARE_RESULT_DISABLE = 2;

    /**
     * Retry limits: 20 tries at the 10 000 ms GET_MQ_CONFIG_INFO_TIME come to 200 000 ms, and
     * MQ_CONFIG_TRY_COUNT allows 100.
     */
    public static final int GET_MQ_CONFIG_TRY_COUNT = 20;
    public static final int MQ_CONFIG_TRY_COUNT = 100;

    /**
     * Start ranks above stop: 1 for start, 0 for stop.
     */
    public static final int START_PRIORITY = 1;
    public static final int STOP_PRIORITY = 0;

    /**
     * Configuration key names for the device status consumer and for the automatic deletion of
     * queues.
     */
    public static final String DEV_STATUS_CONSUMER= "dev_status_consumer";

    public static final String QUEUE_AUTO_DEL= "queueAutoDel";

    /**
     * The private constructor, together with the final class, keeps this a holder of static
     * constants that is never instantiated or subclassed.
     */
    private CommonConstant() {
    }

}
