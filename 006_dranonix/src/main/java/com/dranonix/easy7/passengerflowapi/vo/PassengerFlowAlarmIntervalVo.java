package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 客流告警间隔时间设置
 */
@Data
public class PassengerFlowAlarmIntervalVo {
}
