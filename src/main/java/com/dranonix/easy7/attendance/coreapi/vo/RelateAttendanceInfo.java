package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 考勤信息
 *
 **/
@Data
public class RelateAttendanceInfo {

    /**
     * 人员相关考勤信息
     */
    private List<RelateInfoVo> personInfoList;

    /**
     * 班组相关考勤信息
     */
    private List<RelateInfoVo> teamInfoList;
}
