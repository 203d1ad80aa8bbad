package com.dranonix.pangu.framework.mq.factory.rabbitmq.vo;

import com.rabbitmq.client.Connection;

import java.util.List;

import lombok.Data;

/**
 * rabbitmq 的连接信息
 */
@Data
public class RabbitMqConnection {
    /**
     *  Connection
     */
    private Connection connection;

    /**
     * channelSign 连接中的channel标记列表
     */
    private List<String> channelSign;
}
