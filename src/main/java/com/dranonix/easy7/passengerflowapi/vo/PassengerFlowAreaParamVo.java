package com.dranonix.easy7.passengerflowapi.vo;

import java.util.LinkedHashMap;

/**
 * 指定区域的客流操作（清除告警、清除计数）
 * <p>
 * Forwarded to the passenger-flow service as the key/value pairs the client sent; only the ip is
 * set here.
 */
public class PassengerFlowAreaParamVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    /**
     * 操作者客户端IP，由控制器按请求来源填入
     */
    public void setIp(String ip) {
        put("ip", ip);
    }

    public String getIp() {
        return (String) get("ip");
    }
}
