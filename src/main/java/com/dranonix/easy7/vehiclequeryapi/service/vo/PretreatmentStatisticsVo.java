package com.dranonix.easy7.vehiclequeryapi.service.vo;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 高峰时段预处理统计条件
 *
 */
@Data
public class PretreatmentStatisticsVo {

    /** 统计开始时间 */
    private Date startTime;

    /** 统计结束时间 */
    private Date endTime;

}
