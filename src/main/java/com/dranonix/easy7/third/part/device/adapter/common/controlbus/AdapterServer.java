/*
 * Connection details of one device adapter on the control bus and the driver types it handles;
 * isSupport answers whether a given type is among them.
 */
package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;

import lombok.Data;

/**
 * 设备适配器服务（ControlBus连接信息及支持的设备类型）
 */
@Data
public class AdapterServer {

    /** 适配器服务IP */
    private String ip;

    /** ControlBus端口 */
    private Integer port;

    /** 适配器id（非业务，只为了在程序中能够区别适配器） */
    private String deviceId;

    /** 适配器支持的设备类型 */
    private AdapterDriverType[] supports;

    /**
     * 是否支持该设备类型
     * @param driverType 设备类型
     * @return 支持返回true
     */
    public boolean isSupport(AdapterDriverType driverType) {
        // A missing array or a null type counts as unsupported instead of throwing.
        if (supports == null || driverType == null) {
            return false;
        }
        for (AdapterDriverType support : supports) {
            if (support == driverType) {
                return true;
            }
        }
        // No match, which includes an empty array.
        return false;
    }
}
