package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 客流高峰时段统计结果
 */
@Data
public class PassengerFlowPeakHoursVo {
}
