/*
 * Holds listener settings: a manual acknowledgement flag, a routing key, a custom queue name, a
 * prefetch count and a queue auto-delete flag.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import lombok.Data;

/**
 * Because prefetchCount and queueAutoDel are wrappers, they can be null when never set.
 */
@Data
public class MqListenerConfigInfo {

    /**
     * 是否手动确认
     */
    private boolean manualConfirm;

    /**
     * MQ上的路由key
     */
    private String routingKey;

    /**
     * 自定义绑定队列名称
     */
    private String bindQueueName;

    /**
     * 单次请求队列消息数量
     */
    private Integer prefetchCount;

    /**
     * 是否自动删除队列
     */
    private Boolean queueAutoDel;
}
