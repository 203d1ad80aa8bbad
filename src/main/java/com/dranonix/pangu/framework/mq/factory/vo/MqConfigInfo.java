package com.dranonix.pangu.framework.mq.factory.vo;

import com.dranonix.pangu.framework.mq.MqManager;
import lombok.Data;

/**
 * MQ配置信息
 */
@Data
public class MqConfigInfo {

    /**
     * MQ类型; RabbitMQ, the only type supported, unless set: configurations read from KV
     * (MQ_CONFIG_INFO.*) carry no type
     */
    private MqManager.MQType mqType = MqManager.MQType.RABBITMQ;

    /**
     * MQ服务IP
     */
    private String ip;

    /**
     * MQ服务端口
     */
    private int port;

    /**
     * MQ管理端口（HTTP API）
     */
    private int controllerPort;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 密码
     */
    private String passWord;

    /**
     * 密码是否加密（1：加密）
     */
    private Integer encryption;
}
