/*
 * JPA entity for one vehicle pass record in the vehiclemotorvehicle.vehiclemotorvehicle table,
 * adding column mappings on top of the fields inherited from TabVehicleMotorvehicleEs. Four fields
 * marked @Id (motorVehicleID, tollgateID, plateNo and sPartitionTime) together form the row key.
 * Lombok generates the accessors, and fastjson's @JSONField controls how passTime is written as
 * JSON. Serializable lets instances be written out and restored as long as serialVersionUID stays
 * unchanged.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleMotorvehicleEs;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "vehiclemotorvehicle.vehiclemotorvehicle")
public class TabVehicleMotorvehicleEntity extends TabVehicleMotorvehicleEs implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 3802493257744820443L;


    /**
     * One of four key columns, so two records with the same motorVehicleID are separate rows when
     * the tollgate, plate or partition differs.
     */
    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String motorVehicleID;


    /**
     * Key column, so the same vehicle record seen at two tollgates is stored as two rows.
     */
    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String tollgateID;


    /**
     * Required column but not part of the key, so it does not distinguish rows.
     */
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


    @Column(name = "appeartime", nullable = true, length = 100)
    private Date appearTime;


    @Column(name = "disappeartime", nullable = true, length = 100)
    private Date disappearTime;


    /**
     * Boxed Integer so a missing lane in the nullable column maps to null rather than 0.
     */
    @Column(name = "laneno", nullable = true, length = 100)
    private Integer laneNo;


    @Column(name = "plateclass", nullable = true, length = 100)
    private String plateClass;


    @Column(name = "platecolor", nullable = true, length = 100)
    private String plateColor;


    /**
     * Key column and non-null, so every stored record must carry a plate number.
     */
    @Id
    @Column(name = "plateno", nullable = false, length = 100)
    private String plateNo;


    /**
     * Boxed Double so an unknown speed stays null instead of 0.0.
     */
    @Column(name = "speed", nullable = true, length = 100)
    private Double speed;


    @Column(name = "direction", nullable = true, length = 100)
    private String direction;


    @Column(name = "drivingstatuscode", nullable = true, length = 100)
    private String drivingStatusCode;


    @Column(name = "vehicleclass", nullable = true, length = 100)
    private String vehicleClass;


    @Column(name = "vehiclebrand", nullable = true, length = 100)
    private String vehicleBrand;


    @Column(name = "vehiclemodel", nullable = true, length = 100)
    private String vehicleModel;


    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String vehicleColor;


    /**
     * fastjson writes and parses passTime as "yyyy-MM-dd HH:mm:ss" text, while appearTime and
     * disappearTime get no format here.
     */
    @Column(name = "passtime", nullable = true, length = 100)
    @JSONField( format="yyyy-MM-dd HH:mm:ss")
    private Date passTime;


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
     * Part of the key, so rows in different partitions stay distinct even when the other key
     * fields match.
     */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String sPartitionTime;


    /**
     * Free-form string key/value pairs, and the only column here declared without a length.
     */
    @Column(name = "extendinfo", nullable = true)
    private Map<String, String> extendInfo;


}
