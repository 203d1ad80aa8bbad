/*
 * Lombok data holder pairing a string array with an Integer array.
 */
package com.dranonix.easy7.common.vo;

import lombok.Data;

@Data
public class PassingCarResultVo{
    private String[] vehicleList;
    private Integer[] innumberList;

}
