package com.dranonix.easy7.passengerflowapi.vo;

import java.util.LinkedHashMap;

/**
 * 客流告警间隔时间设置
 * <p>
 * The setting is forwarded to the passenger-flow service without being read here, so it is kept as
 * the key/value pairs the client sent.
 */
public class PassengerFlowAlarmIntervalVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
