/*
 * Holds a start and end time as strings, integer options and an extra info string, with Lombok
 * accessors.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

@Data
public class ConditionVo {
    private String startTime;
    private String endTime;
    private Integer rankRule;
    private Integer orgLevel;
    private Integer statisticScope;
    private String extendInfo;
}
