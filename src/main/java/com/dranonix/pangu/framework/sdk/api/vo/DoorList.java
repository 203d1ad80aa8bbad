/*
 * Holds one pair of string ids, sId and sVehicleGateOrgId, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DoorList {
    private String sId;
    private String sVehicleGateOrgId;
}
