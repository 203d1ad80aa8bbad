/*
 * Mutable holder of Integer and String fields with no logic of its own; Lombok supplies all
 * accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.server.vo;

import lombok.Data;

/**
 * Lombok keeps the prefixes in accessor names, so iDeviceType gets getIDeviceType and
 * setIDeviceType.
 */
@Data
public class DeviceVO {

    /**
     * The numeric fields are boxed Integers, so they stay null until set.
     */
    private Integer iDeviceType;
    private Integer iPort;
    private Integer iProjectControl;
    private Integer onlineStatus;
    private String sDeviceId;
    private String sDeviceTypeName;
    private String sDomainType;
    private String sExtendInfo;
    private String sId;
    private String sIp;
    private String sMiddlewareId;
    private String sMiddlewareName;
    private String sName;
    private String sOrgId;
    private String sOrgName;
    private String sParentDeviceId;
    private String sParentId;
    private String sParentName;

}
