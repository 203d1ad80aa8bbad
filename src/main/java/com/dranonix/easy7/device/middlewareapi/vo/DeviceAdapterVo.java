/*
 * Pairs an adapter id with a device id; getMiddlewareByAdapterId returns a list of these pairs.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import lombok.Data;

@Data
public class DeviceAdapterVo {

    /**
     * 适配器id
     */
    private String sAdapterId;

    /**
     * 设备id
     */
    private String sDeviceId;
}
