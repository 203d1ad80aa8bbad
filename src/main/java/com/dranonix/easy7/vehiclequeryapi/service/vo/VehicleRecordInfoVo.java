/*
 * Holds one vehicle pass record as a plain data object: the plate and vehicle attributes, the
 * tollgate and device that captured it, the appearance and pass times, up to five image URLs, and
 * violation and control-task details. Lombok's @Data generates the accessors, equals, hashCode and
 * toString over every field. The object can be built two ways: an empty instance filled through
 * setters, or the builder created from the all-field constructor. No field is validated, so any of
 * them may be null.
 */
package com.dranonix.easy7.vehiclequeryapi.service.vo;

import com.dranonix.easy7.common.vo.VehicleControlTaskVo;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
public class VehicleRecordInfoVo {

    /**
     * 过车编号
     */
    private String motorVehicleID;

    /**
     * 过车设备所属卡口ID
     */
    private String tollgateID;
    /**
     * 过车设备ID
     */
    private String tollgateDeviceID;
    /**
     * Kept apart from tollgateDeviceID; the constructor fills each from its own parameter and
     * never copies one into the other.
     */
    private String deviceID;

    /**
     * 图像URL1
     */
    private String storageUrl1;
    /**
     * 图像URL2
     */
    private String storageUrl2;
    /**
     * 图像URL3
     */
    private String storageUrl3;
    /**
     * 图像URL4
     */
    private String storageUrl4;
    /**
     * 图像URL5
     */
    private String storageUrl5;

    /**
     * 主驾驶信息
     */
    private String mainDriver;
    /**
     * 副驾驶信息
     */
    private String subDriver;

    /**
     * 车辆出现时间
     */
    private Date appearTime;
    /**
     * 车辆消失时间
     */
    private Date disappearTime;
    /**
     * Boxed Integer, so a record without a lane number carries null rather than zero.
     */
    private Integer laneNo;
    private String laneName;
    /**
     * 车牌类型
     */
    private String plateClass;
    /**
     * Stored independently of plateClass; nothing in this class derives one from the other, so
     * callers must fill both.
     */
    private String plateClassName;
    private String plateColor;
    /**
     * 车辆牌照
     */
    private String plateNo;
    /**
     * 车速
     */
    private Double speed;
    /**
     * 车辆行驶方向
     */
    private String direction;
    /**
     * 车辆行驶方向名称
     */
    private String directionName;
    /**
     * 驾驶状态
     */
    private String drivingStatusCode;
    /**
     * Its display text sits in vehicleClassName, which is likewise set on its own.
     */
    private String vehicleClass;
    /**
     * 车辆品牌
     */
    private String vehicleBrand;
    private String vehicleBrandName;
    /**
     * 车辆型号
     */
    private String vehicleModel;
    /**
     * 车身颜色
     */
    private String vehicleColor;
    /**
     * 车辆经过卡口时间
     */
    private Date passTime;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 卡口名称
     */
    private String tollgateName;
    /**
     * 车牌颜色名称
     */
    private String plateColorName;
    /**
     * 车身颜色名称
     */
    private String vehicleColorName;
    /**
     * 车辆类型名称
     */
    private String vehicleClassName;

    /**
     * 车辆数据违法代码
     */
    private String illegalCode;
    /**
     * 车辆数据违法行为
     */
    private String illegalName;
    /**
     * 数据提取时间
     */
    private String sPartitionTime;

    /**
     * 布控任务名称
     */
    private String controlTaskName;
    /**
     * 布控任务ID
     */
    private String controlTaskId;
    /**
     * 布控任务类型
     */
    private Integer controlTaskType;

    /**
     * For this field and sPartitionTime, Lombok capitalises the first letter, giving getSId and
     * setSId.
     */
    private String sId;
    private String deviceType;

    /**
     * The given list reference is kept as is, and it takes part in equals and hashCode, so
     * changing its contents changes how two records compare.
     */
    private List<VehicleControlTaskVo> existControlTasks;

    /**
     * The map is stored by reference, so a caller that changes it after building also changes this
     * record.
     */
    private Map<String,String> extendInfo;

    /**
     * The builder exposes one method per parameter, and every parameter is a reference type, so a
     * value never set on the builder arrives here as null.
     */
    @Builder
    public VehicleRecordInfoVo(
            String motorVehicleID,
            String tollgateID,
            String tollgateDeviceID, String deviceID,
            String storageUrl1, String storageUrl2, String storageUrl3, String storageUrl4, String storageUrl5,
            String mainDriver, String subDriver,
            Date appearTime, Date disappearTime,
            Integer laneNo, String laneName,
            String plateClass, String plateClassName,
            String plateColor, String plateNo,
            Double speed,
            String direction, String directionName, String drivingStatusCode,
            String vehicleClass,
            String vehicleBrand, String vehicleBrandName, String vehicleModel,
            String vehicleColor,
            Date passTime,
            String deviceName, String tollgateName, String plateColorName, String vehicleColorName, String vehicleClassName,
            String illegalCode, String illegalName,
            String sPartitionTime,
            String controlTaskName, String controlTaskId, Integer controlTaskType,
            String sId, String deviceType, List<VehicleControlTaskVo> existControlTasks, Map<String,String> extendInfo
    ) {
        // Each parameter is assigned to the field of the same name; a new field must get both a
        // parameter and an assignment here, or the builder will neither expose nor set it.
        this.motorVehicleID = motorVehicleID;
        this.tollgateID = tollgateID;
        this.tollgateDeviceID = tollgateDeviceID;
        this.deviceID = deviceID;
        this.storageUrl1 = storageUrl1;
        this.storageUrl2 = storageUrl2;
        this.storageUrl3 = storageUrl3;
        this.storageUrl4 = storageUrl4;
        this.storageUrl5 = storageUrl5;
        this.mainDriver = mainDriver;
        this.subDriver = subDriver;
        this.appearTime = appearTime;
        this.disappearTime = disappearTime;
        this.laneNo = laneNo;
        this.laneName = laneName;
        this.plateClass = plateClass;
        this.plateClassName = plateClassName;
        this.plateColor = plateColor;
        this.plateNo = plateNo;
        this.speed = speed;
        this.direction = direction;
        this.directionName = directionName;
        this.drivingStatusCode = drivingStatusCode;
        this.vehicleClass = vehicleClass;
        this.vehicleBrand = vehicleBrand;
        this.vehicleBrandName = vehicleBrandName;
        this.vehicleModel = vehicleModel;
        this.vehicleColor = vehicleColor;
        this.passTime = passTime;
        this.deviceName = deviceName;
        this.tollgateName = tollgateName;
        this.plateColorName = plateColorName;
        this.vehicleColorName = vehicleColorName;
        this.vehicleClassName = vehicleClassName;
        this.illegalCode = illegalCode;
        this.illegalName = illegalName;
        this.sPartitionTime = sPartitionTime;
        this.controlTaskName = controlTaskName;
        this.controlTaskId = controlTaskId;
        this.controlTaskType = controlTaskType;
        this.sId = sId;
        this.deviceType = deviceType;
        this.existControlTasks = existControlTasks;
        this.extendInfo = extendInfo;
    }

}
