/*
 * Bundles request parameters for schedule and shift management into one object; Lombok's @Data
 * generates accessors, equals, hashCode and toString, and each operation reads only the fields it
 * needs.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import com.dranonix.easy7.attendance.coreapi.utils.AttExtendRulerType;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ScheduleManageParamVo {

    /** 添加班次时用到 **/
    private List<String> partTimeList;

    /** 添加排班时需要使用 **/
    private List<AttendanceScheduleVo> attendanceScheduleList;

    /** 提交排班信息时用到 **/
    private List<AttendanceScheduleVo> oldScheduleList;

    /** 根据时间查询排班信息时用到 **/
    private String startTime;
    /**
     * These bounds stay raw strings, unlike the formatted Date fields below.
     */
    private String endTime;
    private List<String> resourceIds;
    private List<String> groupIds;
    private String scheduleEventId;

    /** 根据排班Id查询班次信息时用到 **/
    private List<String> scheduleEventIdList;
    private Integer iScheduleType;
    private Integer iSchedulePurpose;

    /** 是否删除历史数据 **/
    private Boolean isDelBefore = true;

    /** 排休不上班排班列表 **/
    private List<AttendanceScheduleVo> deleteList;

    /** 根据班次Id(sTimeQuantumId)查询班次信息时用到 **/
    private String sTimeQuantumId;

    /** 日历排班使用 **/
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dtStart;

    /**
     * When Spring binds a value with this day-only pattern, the Date holds midnight in the
     * server's default time zone.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dtEnd;

    private Integer pageSize;

    private Integer pageNum;

    private String token;

    private String currentDept;

    private String resourceUrl;

    /**
     * Defaults apply when a request omits the field; an explicit null still replaces them.
     */
    private Boolean isAutoIssue = false;

    private List<extendQueryVo> sExtendInfo;

    Boolean needPersonInfoFlag = false;

    @Data
    public static class extendQueryVo {
        private String extendKey;
        private String extendValue;
        private AttExtendRulerType queryRuler;
    }
}
