/*
 * Carries extra lane, brand, plate-class, direction and driver details for a vehicle, mostly as
 * codes paired with display names.
 */
package com.dranonix.easy7.common.vo;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok's builder supplies an all-argument constructor, so no no-argument constructor exists
 * here.
 */
@Builder
@Data
public class VehicleExtendVo {
    private String laneNo;
    private String laneName;
    private String vehicleBrand;
    private String vehicleBrandName;
    private String plateClass;
    private String plateClassName;
    private String vehicleDirection;
    private String vehicleDirectionName;
    private String mainDriver;
    private String subDriver;
    private String isHandle;
}
