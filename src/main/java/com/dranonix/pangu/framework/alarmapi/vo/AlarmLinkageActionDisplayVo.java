/*
 * Holds display fields for an alarm linkage action; Lombok generates accessors, and Jackson leaves
 * the three JsonIgnore fields out of serialized output.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

/**
 * 报警联动动作 展示 对象
 *
 */
@Data
public class AlarmLinkageActionDisplayVo {

    /**
     * 名称
     */
    private String actionName;

    /**
     * 动作设备
     */
    private String[] actionDevices;

    private String[] actionDeviceIds;
    private String actionType;

    @JsonIgnore
    private String sAlarmLinkageId;
    @JsonIgnore
    private String sSubscriptionNumber;
    @JsonIgnore
    private String sLinkageActionParam;
    /**
     * Boxed Boolean, so it stays null until set.
     */
    private Boolean isByDevice;


}
