/*
 * Conditions for deleting one community's parking charge records between a start and end time.
 */
package com.dranonix.easy7.car.vo;

import lombok.Data;

import java.util.Date;

/**
 * 按时间删除停车收费记录的条件
 */
@Data
public class ParkingChargeDeleteVo {
    /**
     * 小区
     */
    private String communityCode;
    /**
     * 删除该时间段内的记录
     */
    private Date startTime;
    private Date endTime;
}
