/*
 * Request body linking one media ID to listed organizations and devices of one device type.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeviceRelationSaveVo {

    private String sMediaId;
    private Integer iDeviceType;
    private List<String> sOrgIdList;
    private List<String> sDeviceIdList;
}
