/*
 * Bundles a list of illegal-vehicle records with an initialization flag.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.easy7.common.po.TabVehicleIllegalEntity;
import lombok.Data;

import java.util.List;

@Data
public class VehicleParkingVo {
    List<TabVehicleIllegalEntity> vehicleIllegalList;
    /**
     * Boxed Integer, so it is null until set.
     */
    private Integer isInitialization;
}
