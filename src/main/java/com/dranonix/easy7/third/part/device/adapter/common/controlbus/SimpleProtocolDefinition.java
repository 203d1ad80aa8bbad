package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 协议定义
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SimpleProtocolDefinition {

    /** 设备驱动（适配器）类型 */
    private AdapterDriverType driverType;

    /** 协议id */
    private String protocolId;

    /** 协议名称 */
    private String protocolName;

    /** 路由键 */
    private String routingKey;
}
