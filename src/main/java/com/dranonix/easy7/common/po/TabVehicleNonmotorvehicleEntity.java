/*
 * Maps one non-motor-vehicle record to the table vehiclenonmotorvehicle in the schema of the same
 * name through JPA, and lets the same object pass through Java serialization and fastjson. Each
 * column field has a getter and setter that read or write the field directly, with no checks or
 * conversion, so null and strings of any length are accepted in memory. The nullable and length
 * settings only shape the database mapping. The class extends TabVehicleNonmotorvehicleEs and
 * overrides its speed and direction accessors, so those two values are held in this class's own
 * fields. Three fields carry @Id, so the row identity is spread over motorVehicleID, tollgateID
 * and sPartitionTime.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleNonmotorvehicleEs;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "vehiclenonmotorvehicle.vehiclenonmotorvehicle")
@Data
public class TabVehicleNonmotorvehicleEntity extends TabVehicleNonmotorvehicleEs implements Serializable {

    /**
     * Keep this value fixed while previously serialized instances must still be read back. Change
     * it only when the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 3802493257744820446L;

    /**
     * 非机动车ID
     */
    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String motorVehicleID;
    /**
     * 卡口点编号
     */
    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String tollgateID;
    /**
     * 监测点编号
     */
    @Column(name = "deviceid", nullable = false, length = 100)
    private String deviceID;
    /**
     * 车辆图像1
     */
    @Column(name = "storageurl1", nullable = true, length = 100)
    private String storageUrl1;
    /**
     * 车辆图像2
     */
    @Column(name = "storageurl2", nullable = true, length = 100)
    private String storageUrl2;
    /**
     * 车辆图像3
     */
    @Column(name = "storageurl3", nullable = true, length = 100)
    private String storageUrl3;
    /**
     * 车辆图像4
     */
    @Column(name = "storageurl4", nullable = true, length = 100)
    private String storageUrl4;
    /**
     * 车辆图像5
     */
    @Column(name = "storageurl5", nullable = true, length = 100)
    private String storageUrl5;
    /**
     * 车辆出现时间
     */
    @Column(name = "appeartime", nullable = true, length = 100)
    private Date appearTime;
    /**
     * 车辆消失时间
     */
    @Column(name = "disappeartime", nullable = true, length = 100)
    private Date disappearTime;
    /**
     * 车道编号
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
     * 车辆速度
     */
    @Column(name = "speed", nullable = true, length = 100)
    private Double speed;
    /**
     * 车辆行驶方向
     */
    @Column(name = "direction", nullable = true, length = 100)
    private String  direction;
    /**
     * 车辆行驶状态代码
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
     * 车辆颜色
     */
    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String vehicleColor;
    /**
     * 车辆被捕获的时间
     */
    @Column(name = "passtime", nullable = true, length = 100)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date passTime;
    /**
     * 监测名称
     */
    @Column(name = "devicename", nullable = true, length = 100)
    private String deviceName;
    /**
     * 卡口名称
     */
    @Column(name = "tollgatename", nullable = true, length = 100)
    private String tollgateName;
    /**
     * 车辆颜色名称
     */
    @Column(name = "vehiclecolorname", nullable = true, length = 100)
    private String vehicleColorName;
    /**
     * 车辆种类名称
     */
    @Column(name = "vehicleclassname", nullable = true, length = 100)
    private String vehicleClassName;
    /**
     * 分区字段
     */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String sPartitionTime;

    /**
     * 扩展字段
     */
    @Column(name = "extendinfo", nullable = true)
    private Map<String,String> extendInfo;

    /**
     * Part of the identity with tollgateID and sPartitionTime.
     */
    public String getMotorVehicleID() {
        // A caller that never set the key gets null back; the mapping declares this column not
        // null and at most 100 characters, but nothing in this class enforces either limit.
        return motorVehicleID;
    }

    public String getTollgateID() {
        // As a key column that the mapping declares not null, it must be set before the entity is
        // written.
        return tollgateID;
    }

    public String getDeviceID() {
        // The mapping marks the device column not null, while the device name that goes with it
        // may be null.
        return deviceID;
    }

    public String getStorageUrl1() {
        // The five image slots are independent nullable columns, so a slot that was never set
        // returns null, not an empty string.
        return storageUrl1;
    }

    public String getStorageUrl2() {
        return storageUrl2;
    }

    public String getStorageUrl3() {
        return storageUrl3;
    }

    public String getStorageUrl4() {
        return storageUrl4;
    }

    public String getStorageUrl5() {
        return storageUrl5;
    }

    public Date getAppearTime() {
        // Returns the stored Date object itself, so calling setTime on the result also changes
        // this entity's appear time.
        return appearTime;
    }

    public Date getDisappearTime() {
        // Shares its Date object with the caller in the same way as getAppearTime, and nothing
        // here checks that it falls after the appear time.
        return disappearTime;
    }

    public Integer getLaneNo() {
        // Integer rather than int, so a record with no lane keeps null instead of 0. The length of
        // 100 in the mapping has no effect on a numeric column.
        return laneNo;
    }

    public String getPlateClass() {
        return plateClass;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateNo() {
        // Plate number is one of the non-key columns that the mapping declares not null, so a
        // record needs it before it is stored.
        return plateNo;
    }

    /**
     * Overrides the accessor declared in TabVehicleNonmotorvehicleEs. Code holding the superclass
     * type still reads this class's speed field.
     */
    @Override
    public Double getSpeed() {
        return speed;
    }

    /**
     * Overrides the superclass accessor, so reads through TabVehicleNonmotorvehicleEs return this
     * class's direction field.
     */
    @Override
    public String getDirection() {
        return direction;
    }

    public String getDrivingStatusCode() {
        return drivingStatusCode;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    /**
     * fastjson writes and parses this field with the pattern yyyy-MM-dd HH:mm:ss, so milliseconds
     * and the zone are dropped. The other Date fields use fastjson's default format instead.
     */
    public Date getPassTime() {
        return passTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getTollgateName() {
        return tollgateName;
    }

    public String getVehicleColorName(){
        // Stored separately from vehicleColor, and setting either field never updates the other.
        return vehicleColorName;
    }

    public String getVehicleClassName(){
        // Held apart from vehicleClass in the same way, so the code and its name can disagree if
        // only one is set.
        return vehicleClassName;
    }

    /**
     * Under the JavaBeans decapitalization rule, a name whose first two letters are upper case is
     * kept as it is. Tools that derive property names from this getter therefore see
     * "SPartitionTime", not "sPartitionTime".
     */
    public String getSPartitionTime() {
        return sPartitionTime;
    }

    /**
     * Returns the stored map itself, so edits made through the returned map change this entity.
     */
    public Map<String, String> getExtendInfo() {
        return extendInfo;
    }

    public void setMotorVehicleID(String motorVehicleID) {
        // Stores the value as given, with no trimming and no check against the 100-character
        // column length.
        this.motorVehicleID = motorVehicleID;
    }

    public void setTollgateID(String tollgateID) {
        this.tollgateID = tollgateID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setStorageUrl1(String storageUrl1) {
        this.storageUrl1 = storageUrl1;
    }

    public void setStorageUrl2(String storageUrl2) {
        this.storageUrl2 = storageUrl2;
    }

    public void setStorageUrl3(String storageUrl3) {
        this.storageUrl3 = storageUrl3;
    }

    public void setStorageUrl4(String storageUrl4) {
        this.storageUrl4 = storageUrl4;
    }

    public void setStorageUrl5(String storageUrl5) {
        this.storageUrl5 = storageUrl5;
    }

    public void setAppearTime(Date appearTime) {
        // Keeps the caller's Date object rather than a copy, so later changes the caller makes to
        // it show up in this entity.
        this.appearTime = appearTime;
    }

    public void setDisappearTime(Date disappearTime) {
        this.disappearTime = disappearTime;
    }

    public void setLaneNo(Integer laneNo) {
        // Accepts null to mean that no lane was recorded.
        this.laneNo = laneNo;
    }

    public void setPlateClass(String plateClass) {
        this.plateClass = plateClass;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * A write through the superclass type also lands in this class's speed field.
     */
    @Override
    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    /**
     * A write through the superclass type also lands in this class's direction field.
     */
    @Override
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDrivingStatusCode(String drivingStatusCode) {
        this.drivingStatusCode = drivingStatusCode;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setPassTime(Date passTime) {
        // Holds the full millisecond value in memory; only fastjson output loses precision.
        this.passTime = passTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setTollgateName(String tollgateName) {
        this.tollgateName = tollgateName;
    }

    public void setVehicleColorName(String vehicleColorName) {
        this.vehicleColorName = vehicleColorName;
    }

    public void setVehicleClassName(String vehicleClassName) {
        this.vehicleClassName = vehicleClassName;
    }

    public void setSPartitionTime(final String sPartitionTime) {
        // Stored as the given string, with no parsing or format check.
        this.sPartitionTime = sPartitionTime;
    }

    public void setExtendInfo(Map<String, String> extendInfo) {
        // Keeps the caller's map itself, so later edits to it show up here. A null argument is
        // accepted, and getExtendInfo then returns null.
        this.extendInfo = extendInfo;
    }
}
