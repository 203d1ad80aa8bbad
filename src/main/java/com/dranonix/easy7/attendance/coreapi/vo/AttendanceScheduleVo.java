/*
 * Carries one schedule entry: a resource, the time quantum it follows and the start and end of
 * that period.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;

import lombok.Data;

/**
 * 排班信息：某个资源(人员/班组)在某段时间内使用的班次
 */
@Data
public class AttendanceScheduleVo {
    /**
     * 排班 ID
     */
    private String sId;
    /**
     * 排班事件 ID
     */
    private String scheduleEventId;
    /**
     * 资源 ID(人员或班组)
     */
    private String resourceId;
    /**
     * 班次(时间段) ID
     */
    private String sTimeQuantumId;
    /**
     * Type and purpose are integer codes; nothing here checks their values.
     */
    private Integer iScheduleType;
    private Integer iSchedulePurpose;
    /**
     * 排班开始、结束时间
     */
    private Date dtStart;
    private Date dtEnd;
}
