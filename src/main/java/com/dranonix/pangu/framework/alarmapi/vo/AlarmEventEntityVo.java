/*
 * Lombok data holder for an alarm event plan and the level, templates, device type and group it
 * refers to.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

/**
 * For the boolean isHandleFlg field, Lombok drops the is prefix, so the accessors are
 * isHandleFlg() and setHandleFlg().
 */
@Data
public class AlarmEventEntityVo {

    private String sId;

    private String sPlanName;

    private String sAlarmLevelId;

    private String sTimeTemplateId;

    private String sHolidayTemplateId;

    private String sAlarmEventName;

    private String sAlarmEventId;

    private Integer iDeviceTypeId;

    private Integer iEnableState;

    private String sGroupId;

    private String sDecribe;

    private List<String> sIds;
    /**
     * true  --- 处理流程
     * false --- 无处理流程
     */
    private boolean isHandleFlg;
}
