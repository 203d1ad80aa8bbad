/*
 * Plain data holder for a single alarm record, with its ids, source, type codes, time, level,
 * group and text fields; it has no logic of its own.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.Date;

import lombok.Data;

/**
 * Lombok adds the accessors, equals, hashCode and toString. alarmType and alarmTypeSub are
 * primitives, so they read 0 when never set, while alarmSourceType can be null.
 */
@Data
public class AlarmInfoGeneralBusinessMouduleVo {
    /**
     * 报警id
     */
    private String sId;

    /**
     * 报警源id
     */
    private String alarmSourceId;

    /**
     * 报警源名称
     */
    private String alarmSourceName;

    /**
     * 报警大类
     */
    private int alarmType;

    /**
     * 报警的小类型
     */
    private int alarmTypeSub;

    /**
     * 报警时间
     */
    private Date time;

    /**
     * 报警源类型
     */
    private Integer alarmSourceType;

    /**
     * 报警等级id
     */
    private String alarmLevelId;

    /**
     * 告警类型分类id
     */
    private String alarmGroupId;

    /***
     * 拓展信息
     */
    private String extendInfo;

    /**
     * 报警内容信息
     */
    private String sObj;

    /**
     * 描述信息
     */
    private String describe;

}
