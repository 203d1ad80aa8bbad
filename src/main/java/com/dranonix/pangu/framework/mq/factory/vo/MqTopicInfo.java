package com.dranonix.pangu.framework.mq.factory.vo;

import com.rabbitmq.client.BuiltinExchangeType;
import lombok.Data;

/**
 * Mq Topic信息
 */
@Data
public class MqTopicInfo {

    /**
     * 名称
     */
    private String name;

    /**
     * 是否持久化
     */
    private boolean durable;

    /**
     * 通道类型
     */
    private BuiltinExchangeType channelType;
}
