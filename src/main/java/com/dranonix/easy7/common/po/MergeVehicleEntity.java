/*
 * Maps one stored vehicle pass record to a JPA entity whose table name defaults to the entity
 * name, adding its own columns to whatever TabVehicleEs carries. Five fields are marked @Id, so a
 * row is identified by their combination. Lombok @Data supplies accessors, toString, equals and
 * hashCode, and the last two are built only from the fields declared here.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleEs;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * 车辆数据(物理合一)
 */
@Entity
@Data
public class MergeVehicleEntity extends TabVehicleEs {

    private static final long serialVersionUID = 3802493257744820440L;

    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String motorVehicleID;

    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String tollgateID;

    @Column(name = "deviceid", nullable = false, length = 100)
    private String deviceID;

    @Column(name = "storageurl1", nullable = true, length = 100)
    private String storageUrl1;

    @Column(name = "storageurl2", nullable = true, length = 100)
    private String storageUrl2;

    @Column(name = "storageurl3", nullable = true, length = 100)
    private String storageUrl3;

    @Column(name = "storageurl4", nullable = true, length = 100)
    private String storageUrl4;

    @Column(name = "storageurl5", nullable = true, length = 100)
    private String storageUrl5;

    /**
     * fastjson writes and parses this value in the given pattern, down to whole seconds;
     * disappearTime uses the same pattern.
     */
    @Column(name = "appeartime", nullable = true, length = 100)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime appearTime;

    @Column(name = "disappeartime", nullable = true, length = 100)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime disappearTime;

    @Column(name = "laneno", nullable = true, length = 100)
    private Integer laneNo;

    @Column(name = "plateclass", nullable = true, length = 100)
    private String plateClass;

    @Column(name = "platecolor", nullable = true, length = 100)
    private String plateColor;

    /**
     * Declared non-null, as are motorVehicleID, tollgateID and deviceID; these are the only four
     * columns here with nullable set to false.
     */
    @Column(name = "plateno", nullable = false, length = 100)
    private String plateNo;

    @Column(name = "speed", nullable = true, length = 100)
    private Double speed;

    @Column(name = "direction", nullable = true, length = 100)
    private String direction;

    @Column(name = "drivingstatuscode", nullable = true, length = 100)
    private String drivingStatusCode;

    @Id
    @Column(name = "vehicleclass", nullable = true, length = 100)
    private String vehicleClass;

    @Column(name = "vehiclebrand", nullable = true, length = 100)
    private String vehicleBrand;

    @Column(name = "vehiclemodel", nullable = true, length = 100)
    private String vehicleModel;

    @Id
    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String vehicleColor;

    @Column(name = "passtime", nullable = true, length = 100)
    private LocalDateTime passTime;

    @Column(name = "devicename", nullable = true, length = 100)
    private String deviceName;

    @Column(name = "tollgatename", nullable = true, length = 100)
    private String tollgateName;

    @Column(name = "platecolorname", nullable = true, length = 100)
    private String plateColorName;

    @Column(name = "vehiclecolorname", nullable = true, length = 100)
    private String vehicleColorName;

    @Column(name = "vehicleclassname", nullable = true, length = 100)
    private String vehicleClassName;

    /**
     * Kept as a String and made part of the identity, so two records that differ only in this
     * value remain separate rows.
     */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String sPartitionTime;

    /**
     * The field name differs from its column: the value is stored in column longtime.
     */
    @Column(name = "longtime", nullable = true, length = 100)
    private String sLongTime;
}
