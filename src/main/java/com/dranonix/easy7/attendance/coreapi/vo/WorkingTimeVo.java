package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

/**
 * 特殊工时：摄像机(考勤点设备)对应人员的上下班时间，查询条件与返回结果共用
 */
@Data
public class WorkingTimeVo {
    /**
     * 人员 ID
     */
    private String sPersonId;
    /**
     * 设备(摄像机) ID
     */
    private String sDeviceId;
    /**
     * 查询日期，格式yyyy-MM-dd
     */
    private String queryDate;
    /**
     * 上班时间
     */
    private String startTime;
    /**
     * 下班时间
     */
    private String endTime;
}
