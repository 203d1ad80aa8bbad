/*
 * Pairs a message listener with its listener settings, a consumer ID and a channel ID in one
 * mutable object.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import com.dranonix.pangu.framework.mq.MqListener;
import lombok.Data;

@Data
public class MqConsumerConfigInfo {

    /**
     * 消息监听器
     */
    private MqListener mqListener;

    /**
     * 监听器配置信息
     */
    private MqListenerConfigInfo listenerConfigInfo;

    /**
     * 消费者ID
     */
    private String consumerId;

    /**
     * 通道ID
     */
    private String channelId;
}
