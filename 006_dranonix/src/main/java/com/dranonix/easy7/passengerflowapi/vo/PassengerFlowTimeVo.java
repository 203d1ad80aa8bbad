package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 客流按时间查询的时间段
 */
@Data
public class PassengerFlowTimeVo {
}
