/*
 * Bundles a list of vehicle disposition notification records with an initialization flag.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.easy7.common.po.TabVehicleDispositionnotificationEntity;
import lombok.Data;

import java.util.List;

@Data
public class VehicleKeynoteVo {
    /**
     * This field is package-private, yet Lombok still generates its getter and setter.
     */
    List<TabVehicleDispositionnotificationEntity> vehicledispositionList;
    private Integer isInitialization;
}
