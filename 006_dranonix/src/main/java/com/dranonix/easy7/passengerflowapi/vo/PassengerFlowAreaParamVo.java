package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 指定区域的客流操作（清除告警、清除计数）
 */
@Data
public class PassengerFlowAreaParamVo {

    /**
     * 操作者客户端IP，由控制器按请求来源填入
     */
    private String ip;
}
