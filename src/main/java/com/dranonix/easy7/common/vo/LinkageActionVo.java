/*
 * Holds one linkage event as a Lombok bean that gets accessors, equals, hashCode, a builder and
 * no-argument and all-argument constructors.
 */
package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LinkageActionVo {
    /**
     * Builder.Default makes the builder keep these initial values when a field is left unset;
     * otherwise the builder would set null.
     */
    @Builder.Default
    private String alarmLevelId = "";    //事件级别id
    @Builder.Default
    private String alarmLevelName = "";  //事件级别名称
    private String alarmTime;   //事件时间
    private String deviceId;    //事件源设备Id
    private String deviceName;  //设备名称
    private String deviceSId;   //事件源id
    private String deviceType;  //事件源设备类型
    private String event;
    private String eventName;   //事件名称
    @Builder.Default
    private int event_sub = -1;  //事件的子码标示
    private int msec_time = 0;  //事件时间的毫秒数，与时间字段拼接可得到完整时间
    @Builder.Default
    private String obj = ""; //对应事件告警图片信息
    private String sId; //事件id
    @Builder.Default
    private String sourceAlarmInfo = ""; //目标库数据告警时包含的告警信息
    private int sourceType; //告警源类型
}
