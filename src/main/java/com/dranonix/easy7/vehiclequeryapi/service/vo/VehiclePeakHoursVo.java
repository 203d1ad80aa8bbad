package com.dranonix.easy7.vehiclequeryapi.service.vo;

import lombok.Data;

/**
 * @Description: 过车高峰时段vo
 *
 */
@Data
public class VehiclePeakHoursVo {

    /** 时段 */
    private String hour;

    /** 该时段过车数量 */
    private Long flowNum;

}
