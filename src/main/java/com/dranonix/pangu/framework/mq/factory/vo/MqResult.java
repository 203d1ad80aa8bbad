package com.dranonix.pangu.framework.mq.factory.vo;

import lombok.Data;

/**
 * MQ操作结果
 */
@Data
public class MqResult {

    /**
     * 返回码（0：成功）
     */
    private int ret;

    /**
     * 返回内容
     */
    private Object content;

    /**
     * 数量
     */
    private Integer count;
}
