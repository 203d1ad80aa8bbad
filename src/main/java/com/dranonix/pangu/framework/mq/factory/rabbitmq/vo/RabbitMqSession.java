package com.dranonix.pangu.framework.mq.factory.rabbitmq.vo;

import com.rabbitmq.client.Channel;

import java.util.Map;

import lombok.Data;

/**
 * rabbitmq的会话信息
 */
@Data
public class RabbitMqSession {
    /**
     *  connectionId----ip:端口
     */
    private String connectionId;

    /**
     * 标记--Channel
     */
    private Map<String, Channel> channelMap;
}
