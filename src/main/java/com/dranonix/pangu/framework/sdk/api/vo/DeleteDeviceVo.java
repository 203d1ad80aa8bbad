/*
 * Device deletion request that carries either bare IDs with one shared type, or per-device ID and
 * type pairs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 删除设备
 */
@Data
public class DeleteDeviceVo {
    /**
     * 所删设备ID数组
     */
    private List<String> sIds;
    /**
     * 删除的设备类别
     */
    private String iDeviceType;
    /**
     * Each entry holds its own numeric type, whereas the shared type above is a string.
     */
    private List<DeviceDelVo> deviceDeleteVos;
}
