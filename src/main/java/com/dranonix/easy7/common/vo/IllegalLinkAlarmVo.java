/*
 * Holds one alarm record as plain fields for alarm level, time, device, event and source details,
 * with Lombok generating accessors, equality, a builder and both constructors.
 */
package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class IllegalLinkAlarmVo {
    /**
     * 报警等级ID
     */
    @Builder.Default
    private String alarmLevelId = "";
    /**
     * 报警等级名称
     */
    @Builder.Default
    private String alarmLevelName = "";
    /**
     * 报警时间
     */
    private String alarmTime;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 设备ID（sID）
     */
    private String deviceSId;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 事件ID
     */
    private String event;
    /**
     * 事件名称
     */
    private String eventName;
    /**
     * The builder sets this to -1 unless a value is given.
     */
    @Builder.Default
    private int event_sub = -1;
    /**
     * Without Builder.Default the builder ignores this initializer, but an unset int is 0 anyway.
     */
    private int msec_time = 0;
    @Builder.Default
    private String obj = "";
    /**
     * ID（sID）
     */
    private String sId;
    /**
     * 报警信息字符串
     */
    @Builder.Default
    private String sourceAlarmInfo = "";
    /**
     * Builder-created objects get 2 unless the caller sets another value.
     */
    @Builder.Default
    private int sourceType = 2;

}
