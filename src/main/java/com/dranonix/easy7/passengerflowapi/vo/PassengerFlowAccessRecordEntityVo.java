/*
 * Holds one access-record row as a Lombok bean, sent as the body of
 * updatePassengerFlowAccessRecord.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import java.util.Date;

import lombok.Data;

/** 客流访问记录表entity */
@Data
public class PassengerFlowAccessRecordEntityVo {
    private String sPartitionTime;
    private String sId;
    private String sPassengerFlowAreaId;
    private String sPassengerFlowAreaName;
    private Integer iInNumber;
    private Integer iOutNumber;
    private Integer iAreaNumber;
    private Date dtTime;
    /**
     * The calendar parts use Integer wrappers, so each can be null.
     */
    private Integer iYear;
    private Integer iMonth;
    private Integer iDay;
    private Integer iWeek;
    private Integer iHour;
    private Integer iMinute;
    private Integer IStatisticalWay;
}
