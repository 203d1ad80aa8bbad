/*
 * Holds exchange settings: a priority flag, message TTL, a RabbitMQ built-in exchange type,
 * durability and maximum message length.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import com.rabbitmq.client.BuiltinExchangeType;
import lombok.Data;

/**
 * The Long fields are wrappers, so they stay null until set, while the booleans default to false.
 */
@Data
public class MqChannelConfigInfo {

    /**
     * 是否优先
     */
    private boolean priority;

    /**
     * TTL时间
     */
    private Long messageTtl;

    /**
     * 通道类型
     */
    private BuiltinExchangeType channelType;

    /**
     * 是否持久
     */
    private boolean durable;

    /**
     * 最大消息长度
     */
    private Long messageMaxLength;
}
