package com.dranonix.easy7.passengerflowapi.vo;

import java.util.LinkedHashMap;

/**
 * 客流按时间查询的时间段
 * <p>
 * Forwarded to the passenger-flow service without being read here, so each period is kept as the
 * key/value pairs the client sent.
 */
public class PassengerFlowTimeVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
