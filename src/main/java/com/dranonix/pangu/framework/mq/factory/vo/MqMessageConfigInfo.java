/*
 * Holds per-message settings: persistence, transaction, expiry time, priority and routing key.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import lombok.Data;

/**
 * Lombok drops the is prefix from boolean fields for setters, so these fields get isPersistence()
 * and setPersistence(boolean).
 */
@Data
public class MqMessageConfigInfo {

    /**
     * 是否持久化
     */
    private boolean isPersistence;

    /**
     * 是否事务
     */
    private boolean isTransaction;

    /**
     * 过期时间
     */
    private Long validTime;

    /**
     * 消息优先级
     */
    private int priority;

    /**
     * 路由key
     */
    private String routingKey;
}
