/*
 * Holds part of an EMQX broker's basic information; fastjson JSONField annotations map the JSON
 * keys, and Lombok @Data generates the accessors.
 */
package com.dranonix.easy7.third.part.device.adapter.common.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * <p>EMQX MQTT-Broker - 基本信息（目前只获取了部分参数）
 *
 */
@Data
public class MQTTBrokerVo {

    @JSONField(name = "version")
    private String version;

    @JSONField(name = "uptime")
    private String uptime;

    /**
     * The JSON key sysdescr is read into the field sysDescribe, which has a different name.
     */
    @JSONField(name = "sysdescr")
    private String sysDescribe;

    @JSONField(name = "otp_release")
    private String otpRelease;

    @JSONField(name = "node_status")
    private String nodeStatus;

    @JSONField(name = "node")
    private String node;

    @JSONField(name = "datetime")
    private String datetime;
}
