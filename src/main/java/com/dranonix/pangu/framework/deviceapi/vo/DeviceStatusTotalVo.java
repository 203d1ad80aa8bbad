package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 设备状态统计: the online status of one device (id, status) or, for an org node, the device
 * counts under it.
 */
@Data
public class DeviceStatusTotalVo {

    /**
     * 设备ID / 组织ID
     */
    private String id;

    /**
     * 在线状态
     */
    private Integer status;

    /**
     * 设备总数
     */
    private Integer total;

    /**
     * 在线数
     */
    private Integer onlineTotal;

    /**
     * 离线数
     */
    private Integer offlineTotal;
}
