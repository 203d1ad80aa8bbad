package com.dranonix.easy7.common.vo;

import lombok.Data;

import java.util.Date;

/**
 * @Description: 车辆轨迹服务层Vo类
 */
@Data
public class VehicleTrackInfoVo {
    // 轨迹索引
    private Integer trackIndex;
    // 过车时间
    private Date passTime;
    // 车牌号
    private String plateNo;
    // 车牌颜色
    private String plateColor;
    // 车牌颜色名称
    private String plateColorName;
    // 车辆类型 - 大类
    private String vehicleClass;
    // 车辆类型 - 大类名称
    private String vehicleClassName;
    // 车辆颜色 - 大类
    private String vehicleColor;
    // 车辆颜色 - 大类名称
    private String vehicleColorName;
    // 设备id
    private String deviceID;
    // 设备名称
    private String deviceName;
    // 卡口id
    private String tollgateID;
    // 卡口名称
    private String tollgateName;
}
