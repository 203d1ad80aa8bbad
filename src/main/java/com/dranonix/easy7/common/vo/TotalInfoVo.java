/*
 * Holds one vehicle-capture record as a Lombok data object, with speed, plate, vehicle, lane,
 * direction, violation code and image-name fields, and accessors generated at compile time.
 */
package com.dranonix.easy7.common.vo;

import lombok.Data;

/**
 * The int fields default to 0 when unset, while Speed and the String fields default to null, so an
 * unset lane or direction reads as 0.
 */
@Data
public class TotalInfoVo {

    /**
     * 新目标类型
     */
    private int NewTargetType;
    /**
     * 车速
     */
    private Double Speed;
    private String DeviceID;
    /**
     * 车牌颜色
     */
    private String PlateColorVehicle;
    /**
     * 车身颜色
     */
    private String VehicleColorVehicle;

    /**
     * 违法行为码
     */
    private String AlarmCodeEx;
    /**
     * 车牌
     */
    private String PlateNo;

    /**
     * 车辆类型
     */
    private String VehicleClass;
    /**
     * 图像
     */
    private String target_lit_name;
    /**
     * 违法图像
     */
    private String back_big_name;
    /**
     * 车辆道路信息
     */
    private int laneNo;

    /**
     * 车辆品牌
     */
    private String vehicleBrand;
    /**
     * 车辆行驶方向
     */
    private int vehicleDirection;

    /**
     * 车牌类型
     */
    private String plateClass;

    /**
     * 车牌类型
     */
    private String plateClassVehicle;

}
