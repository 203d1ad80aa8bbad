/*
 * Maps one row of the vehiclemotorvehicle table: a record of a motor vehicle passing a checkpoint,
 * with its plate, vehicle attributes, up to five storage links, times and names for the device and
 * checkpoint. Three fields carry @Id (motorVehicleID, tollgateID and sPartitionTime), so a row is
 * identified by that combination rather than by the vehicle pass ID alone. The non-null columns
 * are motorVehicleID, tollgateID, deviceID and plateNo. When fastjson serializes the entity,
 * passTime is written with the pattern yyyy-MM-dd HH:mm:ss, and the other Date fields use
 * fastjson's default date handling.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "vehiclemotorvehicle")
public class TabMotorVehicleWithLocalEntity implements Serializable {

    /**
     * Keep this value fixed so serialized instances stay readable after compatible field changes.
     * Changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 3802493257744820440L;

    /**
     * 机动车通行ID
     */
    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String motorVehicleID;

    /**
     * 卡口ID
     */
    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String tollgateID;

    /**
     * 设备ID
     */
    @Column(name = "deviceid", nullable = false, length = 100)
    private String deviceID;

    /**
     * 存储链接1
     */
    @Column(name = "storageurl1", nullable = true, length = 100)
    private String storageUrl1;

    /**
     * 存储链接2
     */
    @Column(name = "storageurl2", nullable = true, length = 100)
    private String storageUrl2;

    /**
     * 存储链接3
     */
    @Column(name = "storageurl3", nullable = true, length = 100)
    private String storageUrl3;

    /**
     * 存储链接4
     */
    @Column(name = "storageurl4", nullable = true, length = 100)
    private String storageUrl4;

    /**
     * 存储链接5
     */
    @Column(name = "storageurl5", nullable = true, length = 100)
    private String storageUrl5;

    /**
     * 出现时间
     */
    @Column(name = "appeartime", nullable = true, length = 100)
    private Date appearTime;

    /**
     * 消失时间
     */
    @Column(name = "disappeartime", nullable = true, length = 100)
    private Date disappearTime;

    /**
     * 车道号
     */
    @Column(name = "laneno", nullable = true, length = 100)
    private Integer laneNo;

    /**
     * 号牌种类
     */
    @Column(name = "plateclass", nullable = true, length = 100)
    private String plateClass;

    /**
     * 号牌颜色
     */
    @Column(name = "platecolor", nullable = true, length = 100)
    private String plateColor;

    /**
     * 号牌号码
     */
    @Column(name = "plateno", nullable = false, length = 100)
    private String plateNo;

    /**
     * 速度
     */
    @Column(name = "speed", nullable = true, length = 100)
    private Double speed;

    /**
     * 方向
     */
    @Column(name = "direction", nullable = true, length = 100)
    private String direction;

    /**
     * 行驶状态代码
     */
    @Column(name = "drivingstatuscode", nullable = true, length = 100)
    private String drivingStatusCode;

    /**
     * 车辆类型
     */
    @Column(name = "vehicleclass", nullable = true, length = 100)
    private String vehicleClass;

    /**
     * 车辆品牌
     */
    @Column(name = "vehiclebrand", nullable = true, length = 100)
    private String vehicleBrand;

    /**
     * 车辆型号
     */
    @Column(name = "vehiclemodel", nullable = true, length = 100)
    private String vehicleModel;

    /**
     * 车身颜色
     */
    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String vehicleColor;

    /**
     * 通过时间
     */
    @Column(name = "passtime", nullable = true, length = 100)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date passTime;

    /**
     * 设备名
     */
    @Column(name = "devicename", nullable = true, length = 100)
    private String deviceName;

    /**
     * 卡口名
     */
    @Column(name = "tollgatename", nullable = true, length = 100)
    private String tollgateName;

    /**
     * 号牌颜色名称
     */
    @Column(name = "platecolorname", nullable = true, length = 100)
    private String plateColorName;

    /**
     * 车身颜色名称
     */
    @Column(name = "vehiclecolorname", nullable = true, length = 100)
    private String vehicleColorName;

    /**
     * 车辆类型名称
     */
    @Column(name = "vehicleclassname", nullable = true, length = 100)
    private String vehicleClassName;

    /**
     * 分区存储时间
     */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String sPartitionTime;

    /**
     * Maps the longtime column and is held as a String, unlike the Date fields above.
     */
    @Column(name = "longtime", nullable = true, length = 100)
    private String sLongTime;
}
