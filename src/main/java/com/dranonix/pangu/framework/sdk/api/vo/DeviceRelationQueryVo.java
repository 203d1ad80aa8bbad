/*
 * Filters device relations by media ID and device name; the paging fields declared here default to
 * null.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DeviceRelationQueryVo extends PageInfoVo {
    private String sMediaId;
    private String sDeviceName;
    private Boolean isPage;
    private Integer currentPage;
    private Integer pageSize;
}
