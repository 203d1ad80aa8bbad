package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

import lombok.Data;

/**
 * 适配器返回的单设备协议执行详情
 */
@Data
public class ProtocolDetail {

    /** 执行状态 */
    private Boolean status;

    /** 执行结果 */
    private Object result;

    /** 错误码 */
    private String errorCode;

    /** 错误信息 */
    private String errorMessage;
}
