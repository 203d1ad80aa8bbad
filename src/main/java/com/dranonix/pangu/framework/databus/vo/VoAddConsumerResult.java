package com.dranonix.pangu.framework.databus.vo;

import lombok.Data;

/**
 * 插入消费者返回结果
 *
 */
@Data
public class VoAddConsumerResult {
    /**
     * 操作结果码
     */
    private int ret;
    /**
     * 资源订阅队列成功时，消费者ID
     */
    private String consumerId;
}
