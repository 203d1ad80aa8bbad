/*
 * Request that adds one device to several areas at once.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;

/**
 * 设备加入到区域
 */
@Data
public class DeviceAddOrgVo {
    /**
     * 操作设备的ID
     */
    private String sId;
    /**
     * Holds the area IDs as a raw fastjson array, so the element types are not fixed by the field.
     */
    private JSONArray sOrgIdArray;
}
