/*
 * Black/white-list vehicle pushed to a vehicle gate, with plate, list kind, long-term flag and
 * validity period.
 */
package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.Date;

import lombok.Data;

/**
 * 下发到车闸的黑白名单车辆
 */
@Data
public class BlackWhiteVo {
    private String sId;
    /**
     * 车牌号码
     */
    private String sPlateNo;
    /**
     * 车辆类型：1-白名单，2-黑名单
     */
    private Integer iCarType;
    /**
     * 注册类型
     */
    private Integer iRegisterType;
    /**
     * 是否长期，0：否，1：是
     */
    private Integer iType;
    /**
     * 有效时间
     */
    private Date dtStartTime;
    /**
     * End of the validity period that dtStartTime begins.
     */
    private Date dtEndTime;
    private String sMemo;
}
