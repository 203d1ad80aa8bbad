/*
 * Plain Lombok data holder for one device's id, name, type, parent, address and extend info.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 旧的设备信息（缓存中保存的设备信息）
 */
@Data
public class OldDeviceInfoVo {

    private String sId;

    private String sDeviceId;

    private String sName;

    private Integer iDeviceType;

    private String sParentId;

    private String sIp;

    private Integer iPort;

    private String sExtendInfo;
}
