/*
 * Mutable bean of three fields with Lombok-generated accessors, equals and hashCode.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DeviceTreeVo {
    private Boolean device;
    private String orgId;
    private String sId;
}
