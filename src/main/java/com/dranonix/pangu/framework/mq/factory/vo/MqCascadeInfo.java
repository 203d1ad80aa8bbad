/*
 * Holds an MQ configuration, a mode type, a channel name and a routing key together as one mutable
 * object.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import com.dranonix.pangu.framework.mq.MqManager;
import lombok.Data;

@Data
public class MqCascadeInfo {

    /**
     * MQ配置信息
     */
    private MqConfigInfo mqConfigInfo;

    /**
     * MQ模式类型
     */
    private MqManager.MQModeType mqModeType;

    /**
     * 通道信息
     */
    private String channelName;

    /**
     * 路由键名称
     */
    private String routingKey;
}
