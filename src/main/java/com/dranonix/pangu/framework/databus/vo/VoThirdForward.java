package com.dranonix.pangu.framework.databus.vo;

import lombok.Data;

/**
 * 第三方转发配置
 */
@Data
public class VoThirdForward {

    /**
     * 订阅ID
     */
    private String sid;

    /**
     * 数据源ID
     */
    private String srcId;

    /**
     * 转发类型（1：Http）
     */
    private int type;

    /**
     * 转发地址
     */
    private String url;
}
