/*
 * Carries an MQ instance together with a channel name, a channel ID and the channel configuration
 * in one mutable object.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import com.dranonix.pangu.framework.mq.MqInstance;
import lombok.Data;

@Data
public class MqCreateChannelInfo {

    /**
     * MQ实例信息
     */
    private MqInstance mqInstance;

    /**
     * 通道名称
     */
    private String channelName;

    /**
     * 通道配置信息
     */
    private MqChannelConfigInfo channelConfigInfo;

    /**
     * 通道ID
     */
    private String channelId;
}
