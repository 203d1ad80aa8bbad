package com.dranonix.easy7.passengerflowapi.vo;

import java.util.LinkedHashMap;

/**
 * 客流告警查询条件
 * <p>
 * The conditions are forwarded to the passenger-flow service without being read here, so they are
 * kept as the key/value pairs the client sent.
 */
public class PassengerFlowAlarmParamVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
