/*
 * Holds one hour of the day with its vehicle detection count.
 */
package com.dranonix.easy7.common.vo;

import lombok.Data;

@Data
public class VehiclePeakHoursCountVo {

    /**
     * 小时
     */
    private Integer iHour;

    /**
     * 车辆检测数
     */
    private Integer enterCount;
}
