package com.dranonix.easy7.vehiclequeryapi.service.vo;

import lombok.Data;

/**
 * @Description: 当日通行车辆vo
 *
 */
@Data
public class VehicleTodayNumVo {

    /** 当日过车数量 */
    private Long flowNum;

}
