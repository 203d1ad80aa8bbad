/*
 * Carries one passenger-flow alarm: source, type, level, group, time, resource ID and description.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

import java.util.Date;

@Data
public class PassengerFlowAlarmResponseVo {

    private String sId;
    private String alarmSourceId;
    private String alarmSourceName;
    /**
     * These are primitive ints, so they read 0 when unset, unlike the nullable alarmSourceType.
     */
    private int alarmType;
    private int alarmTypeSub;
    private Date time;
    private Integer alarmSourceType;
    private String alarmLevelId;
    private String alarmGroupId;

    private String extendInfo;//扩展字段
    private String sObj;//资源ID
    private String describe; // 描述
}
