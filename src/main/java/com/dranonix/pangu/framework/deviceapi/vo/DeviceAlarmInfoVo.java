package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 设备报警机信息: used to append the name of a device's alarm host to the device name.
 */
@Data
public class DeviceAlarmInfoVo {

    /**
     * 设备主键
     */
    private String sId;

    /**
     * 设备名称
     */
    private String sName;

    /**
     * 设备类型
     */
    private Integer iDeviceType;

    /**
     * 报警机ID
     */
    private String sAlarmHostId;

    /**
     * 报警机名称
     */
    private String sAlarmHostName;
}
