package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 客流高峰时段预处理统计参数
 */
@Data
public class PretreatmentStatisticsVo {
}
