/*
 * Plain Lombok bean pairing a gate id and plate number with a time.
 */
package com.dranonix.easy7.car.vo;

import lombok.Data;

import java.util.Date;

@Data
public class CheckCarVo {

    private String vehicleGateId;

    private String plateNo;

    private Date time;

}
