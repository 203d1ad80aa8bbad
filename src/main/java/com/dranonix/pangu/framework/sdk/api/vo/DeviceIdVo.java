package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 设备ID查询参数
 */
@Data
public class DeviceIdVo {
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 设备ID列表
     */
    private List<String> deviceIdList;
}
