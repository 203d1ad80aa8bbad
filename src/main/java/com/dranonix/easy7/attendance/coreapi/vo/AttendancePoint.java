package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

/**
 * 考勤点
 */
@Data
public class AttendancePoint {

    /**
     * 记录 ID
     */
    private String sId;
    /**
     * 考勤点名称
     */
    private String sCaption;
    /**
     * 设备 ID
     */
    private String sDeviceId;
    /**
     * 描述信息
     */
    private String sPostScript;

    /**
     * 打卡点类型
     */
    private Integer iPointsType;
}
