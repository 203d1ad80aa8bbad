/*
 * One ranking entry, holding an area name, its flow count as a number and as text, and a ratio
 * kept as a string.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

@Data
public class PassengerFlowRealRankingVo {
    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 人流量数量
     */
    private Integer flowNum;
    
    private String flowNumStr;

    /**
     * 比率
     */
    private String ratio;
}
