package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.List;

/**
 * 组织树面板设置: which org and device types a canvas panel counts running devices for.
 */
@Data
public class DeviceCanvasSettingVo {
    /**
     * 画布组件标识
     */
    private String com;
    /**
     * 组织ID
     */
    private String orgId;
    /**
     * 设备类型集合
     */
    private List<Integer> deviceTypes;
}
