/*
 * Flat record linking a device id to one organization's id, name and code.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

@Data
public class DeviceOrgVo {

    private String sid;

    private String sDeviceId;

    private String sOrgId;

    private String sOrgName;

    private String sOrgCode;
}
