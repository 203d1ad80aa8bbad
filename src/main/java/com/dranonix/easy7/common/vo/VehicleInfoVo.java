package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok would drop the no-argument constructor once a builder is added, so both constructors are
 * declared explicitly.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VehicleInfoVo {
    /**
     * Each attribute is a code with a separate display-name field.
     */
    private String plateColor;
    private String plateColorName;
    private String plateNo;
    private String vehicleClassName;
    private String vehicleClass;
    private String vehicleColor;
    private String vehicleColorName;
}
