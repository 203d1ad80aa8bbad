/*
 * Request that removes one area, given by ID, from one device.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 删除设备中的区域
 */
@Data
public class DeviceDeleteOrgVo {
    /**
     * 设备ID
     */
    private String sId;
    private String sOrgId;
}
