/*
 * Holds part of an EMQX broker node's status. Each fastjson JSONField maps a snake_case JSON key
 * onto a camelCase field, and Lombok @Data generates the accessors, equals and hashCode.
 */
package com.dranonix.easy7.third.part.device.adapter.common.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * <p>EMQX MQTT-Broker -节点状态（目前只获取了部分参数）
 *
 *
 */
@Data
public class MQTTBrokerNodeVo {

    @JSONField(name = "version")
    private String version ;

    @JSONField(name = "uptime")
    private String uptime ;

    @JSONField(name = "process_used")
    private Integer processUsed ;

    @JSONField(name = "process_available")
    private Integer processAvailable ;

    @JSONField(name = "otp_release")
    private String otpRelease ;

    @JSONField(name = "node_status")
    private String nodeStatus ;

    @JSONField(name = "node")
    private String node ;

    /**
     * Memory and load figures are held as text, so any arithmetic on them must parse them first.
     */
    @JSONField(name = "memory_used")
    private String memoryUsed ;

    @JSONField(name = "memory_total")
    private String memoryTotal ;

    @JSONField(name = "max_fds")
    private Integer maxFds ;

    @JSONField(name = "load5")
    private String load5 ;

    @JSONField(name = "load15")
    private String load15 ;

    @JSONField(name = "load1")
    private String load1 ;

    @JSONField(name = "connections")
    private Integer connections ;
}
