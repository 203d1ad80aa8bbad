/*
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

/**
 * 当日客流数量vo
 */
@Data
public class PassengerFlowTodayNumVo {


    /**
     * A boxed Long, so it stays null until set.
     */
    private Long flowNum;
}
