/*
 * Lombok-generated data holder for a device entry kept in a cache: its ids, code, name, serial,
 * network address and port, parent and organization ids, coordinates, a count and the share groups
 * it belongs to.
 */
package com.dranonix.easy7.common.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DeviceCacheVo {
    /**
     * These are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int iDeviceType;
    private int iIpType;
    private int iPort;
    private int latitude;
    private int longitude;
    private int num;
    private String sCode;
    private String sDeviceId;
    private String sDeviceSerial;
    private String sDomainType;
    private String sExtendInfo;
    private String sHostId;
    private String sId;
    private String sIp;
    private String sName;
    private String sOrgId;
    private String sParentId;
    private List<String> shareGroupList;
}
