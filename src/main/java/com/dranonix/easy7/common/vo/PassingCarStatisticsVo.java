/*
 * Lombok data holder for an area id, name and string array of hours.
 */
package com.dranonix.easy7.common.vo;

import lombok.Data;

@Data
public class PassingCarStatisticsVo {
    private String areaId;
    private String areaName;
    private String[] hours;
}
