/*
 * Names one device to delete by its ID and numeric type code, and is the entry type of both batch
 * deletion requests.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DeviceDelVo {
    /**
     * 设备ID
     */
    private String sId;
    /**
     * 设备类型
     */
    private Integer iDeviceType;
}
