package com.dranonix.easy7.car.vo;

import lombok.Data;

/**
 * 车主信息，用于检查车主手机号是否与其他用户重复
 */
@Data
public class CarInfoVo {
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 车主code
     */
    private String ownerCode;
    /**
     * 车主姓名
     */
    private String ownerName;
    /**
     * 车主手机号
     */
    private String ownerPhone;
}
