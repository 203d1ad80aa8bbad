package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 客流告警查询条件
 */
@Data
public class PassengerFlowAlarmParamVo {
}
