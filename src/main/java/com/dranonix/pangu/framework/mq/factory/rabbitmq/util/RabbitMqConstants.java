/*
 * Shared format strings, codes and limits for the RabbitMQ code: String.format templates for the
 * AMQP URL and the management HTTP API paths, HTTP statuses to compare responses against, negative
 * result codes, and timing values.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.util;

/**
 * rabbitmq参数以及返回code定义
 */
public final class RabbitMqConstants {
    private RabbitMqConstants() {
        super();
    }

    /**
     * rabbitMq连接URL的格式
     */
    public static final String RABBITMQ_URL = "amqp://%s:%s@%s:%s";

    /**
     * rabbitMq请求头部
     */
    public static final String RABBITMQ_HEADER = "%s:%s";

    /**
     * 添加shovel的URL
     */
    public static final String RABBITMQ_ADD_SHOVEL_URL = "http://%s:%d/api/parameters/shovel/%s/%s";

    /**
     * 获取所有shovel的URL
     */
    public static final String RABBITMQ_GET_SHOVEL_URL = "http://%s:%d/api/shovels";


    /**
     * 获取全部queue的URL
     */
    public static final String RABBITMQ_GET_QUEUE_URL = "http://%s:%d/api/queues";

    /**
     * Arguments go host, port, page, page size, name; use_regex=true makes the server read the
     * name as a regular expression, so dots and other metacharacters match more than themselves.
     */
    public static final String RABBITMQ_GET_QUEUE_URL_PAGE = "http://%s:%d/api/queues?page=%d&page_size=%d&name=%s&use_regex=true&pagination=true";

    /**
     * 获取全部topic的URL
     */
    public static final String RABBITMQ_GET_TOPIC_URL = "http://%s:%d/api/exchanges";

    /**
     * 分页获取topic的URL
     */
    public static final String RABBITMQ_GET_TOPIC_URL_PAGE = "http://%s:%d/api/exchanges?page=%d&page_size=%d&name=%s&use_regex=true&pagination=true";

    /**
     * 获取项所有绑定的queue
     */
    public static final String RABBITMQ_GET_TOPIC_BIND_QUEUE = "http://%s:%d/api/exchanges/%s/%s/bindings/source";

    /**
     * rabbitMq默认管控端口
     */
    public static final int RABBITMQ_DEFAULT_CONTROLL_PORT = 15672;

    /**
     * rabbitMq各组件名称
     */
    public static final String CASCADE_PROTOCOL = "amqp091";

    /**
     * Shovel settings: no-ack forwards messages without waiting for acknowledgements, and never
     * for delete-after keeps the shovel until it is removed.
     */
    public static final String CASCADE_ACK_MODE = "no-ack";
    public static final int RABBITMQ_HEARTBEAT = 10;

    public static final int RABBITMQ_CONNECTION_TIMEOUT = 5000;

    public static final String CASCADE_DELETE_AFTER = "never";

    /**
     * Percent-encoded slash, the form the default vhost / takes inside management API paths.
     */
    public static final String URL_NEWLINE = "%2F";

    /**
     * rabbitMq请求的返回值
     */
    public static final int REQUEST_SUCCESS = 200;
    public static final int REQUEST_FAIL = 400;
    public static final int REQUEST_IMPLEMENT = 201;
    /**
     * The management API answers many successful PUT and DELETE calls with 201 or 204, so a
     * success test on those calls must accept these codes as well as 200.
     */
    public static final int REQUEST_SUCCESS_DEALWITH = 204;
    public static final int REQUEST_NOT_FOUND_URL = 404;
    /**
     * A 504 from a PUT triggers the script and the single retry in
     * RabbitMqHttpUtils.getHttpPutResult.
     */
    public static final int REQUEST_GATEWAY_ERROR = 504;

    /**
     *  请求超时设置 60s
     */
    public static final int REQUEST_TIMEOUT = 60000;

    /**
     * 0的值
     */
    public static final int ZERO = 0;

    /**
     * -1的值
     */
    public static final int ERROR = -1;

    /**
     * 错误的参数
     */
    public static final int ERROR_PARAM = -7;

    /**
     * 层叠设置出现环
     */
    public static final int ERROR_CASCADE_CYCLE = -2;

    /**
     * 响应队列名字
     */
    public static final String REPLYTO_CHANNELNAME = "amq.rabbitmq.reply-to";

    /**
     * 响应超时
     */
    public static final int REPLYTO_TIMEOUT = -1;

    /**
     * 消息持久化标记
     */
    public static final int MESSAGE_PERSISTENCE = 2;

    /**
     * 消息优先级
     */
    public static final int RABBITMQ_MIN_PRIORITY = 0;
    /**
     * 0 to 255 is the range of one unsigned byte.
     */
    public static final int RABBITMQ_MAX_PRIORITY = 255;

    /**
     * 通道与connection总数比例（默认为CONNECTION_SIZE:1）
     */
    public static final int CONNECTION_SIZE = 20;

    /**
     * Ends in a space so the Base64 credentials follow directly in the Authorization value.
     */
    public static final String HTTP_TOKEN_PREFIX = "Basic ";

    //http头部token
    public static final String HTTP_HEADER = "Authorization";

    /**
     * 记录log所用到日志ID
     */
    public static final String LOG_ID_HTTP_HEADER = "MQ-DUG-0008";
    /**
     * RabbitMqHttpUtils logs 0008 with the URL and masked token, and 0009 with the response
     * status.
     */
    public static final String LOG_ID_HTTP_RETURN = "MQ-DUG-0009";

    /**
     * rabbitMq路由key分隔符
     */
    public static final String RABBITMQ_ROUTINGKEY_SPLIT = ",";

    /**
     * 请求成功的关闭代码
     */
    public static final String RABBITMQ_CHANNEL_REPLY_CODE = "reply-code=200";

    public static final String RABBITMQ_CHANNEL_REPLY_TEXT = "reply-text=OK";

    public static final String RABBITMQ_CHANNEL_SHUTDOWN = "clean channel shutdown";

    /**
     * 定时器检测间隔 10s
     */
    public static final int RABBITMQ_CHANNEL_CLOSE_INTERVAL_TIME = 10000;
}
