package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

/**
 * 考勤统计状态逻辑中需要的参数
 */
@Data
public class AttendanceStatisticsStatusVo {

    // 人员id
    private String sPersonId;

    // 人员id列表
    private List<String> sPersonIds;

    // 状态标志
    private Integer iArriveFlag;

    // 时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dtTime;
}
