/*
 * Maps one row of the vehicledispositionnotification table, in the schema of the same name, onto a
 * JPA entity that also inherits members from TabVehicleDispositionnotificationEs. Lombok's @Data
 * generates the accessors, equals, hashCode and toString from the fields declared here. Ten fields
 * carry @Id, so a row is identified by their combined values rather than by one column. Only
 * passTime is given a fastjson text pattern.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleDispositionnotificationEs;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Lombok's default leaves inherited fields out of the generated equals and hashCode, so two
 * entities that differ only in superclass state compare equal.
 */
@Data
@Entity
@Table(name = "vehicledispositionnotification.vehicledispositionnotification")
public class TabVehicleDispositionnotificationEntity extends TabVehicleDispositionnotificationEs implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompilation for as long as this
     * value is left unchanged.
     */
    private static final long serialVersionUID = 3802493257744820447L;
    /**
     * First of the ten key columns, and declared not null in the mapping.
     */
    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String  motorVehicleID;
    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String  tollgateID;
    @Column(name = "deviceid", nullable = false, length = 100)
    private String  deviceID;
    /**
     * Five fixed slots for storage URLs, each nullable, so a record may carry anywhere from zero
     * to five of them.
     */
    @Column(name = "storageurl1", nullable = true, length = 100)
    private String  storageUrl1;
    @Column(name = "storageurl2", nullable = true, length = 100)
    private String  storageUrl2;
    @Column(name = "storageurl3", nullable = true, length = 100)
    private String  storageUrl3;
    @Column(name = "storageurl4", nullable = true, length = 100)
    private String  storageUrl4;
    @Column(name = "storageurl5", nullable = true, length = 100)
    private String  storageUrl5;
    @Column(name = "appeartime", nullable = true, length = 100)
    private Date    appearTime;
    @Column(name = "disappeartime", nullable = true, length = 100)
    private Date    disappearTime;
    @Column(name = "laneno", nullable = true, length = 100)
    private Integer laneNo;
    @Column(name = "plateclass", nullable = true, length = 100)
    private String  plateClass;
    @Id
    @Column(name = "platecolor", nullable = true, length = 100)
    private String  plateColor;
    @Id
    @Column(name = "plateno", nullable = false, length = 100)
    private String  plateNo;
    @Column(name = "speed", nullable = true, length = 100)
    private Double  speed;
    @Column(name = "direction", nullable = true, length = 100)
    private String  direction;
    @Column(name = "drivingstatuscode", nullable = true, length = 100)
    private String  drivingStatusCode;
    @Id
    @Column(name = "vehicleclass", nullable = true, length = 100)
    private String  vehicleClass;
    @Column(name = "vehiclebrand", nullable = true, length = 100)
    private String  vehicleBrand;
    @Column(name = "vehiclemodel", nullable = true, length = 100)
    private String  vehicleModel;
    @Id
    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String  vehicleColor;
    /**
     * When fastjson serializes this entity, passTime is written and parsed as text in the
     * yyyy-MM-dd HH:mm:ss pattern, while appearTime and disappearTime have no such pattern.
     */
    @Id
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "passtime", nullable = true, length = 100)
    private Date    passTime;
    @Column(name = "devicename", nullable = true, length = 100)
    private String  deviceName;
    @Column(name = "tollgatename", nullable = true, length = 100)
    private String  tollgateName;
    @Column(name = "platecolorname", nullable = true, length = 100)
    private String  plateColorName;
    @Column(name = "vehiclecolorname", nullable = true, length = 100)
    private String  vehicleColorName;
    @Column(name = "vehicleclassname", nullable = true, length = 100)
    private String  vehicleClassName;
    /**
     * Stored as a String rather than a Date, and included among the key columns.
     */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String  sPartitionTime;
    @Column(name = "controltaskname", nullable = true, length = 100)
    private String  controlTaskName;
    @Id
    @Column(name = "controltaskid", nullable = true, length = 100)
    private String  controlTaskId;
    @Id
    @Column(name = "controltasktype", nullable = true, length = 100)
    private Integer controltasktype;
    /**
     * Free-form key/value pairs mapped to the extendinfo column, which is the only column here
     * declared without a length.
     */
    @Column(name = "extendinfo", nullable = true)
    private Map<String,String> extendInfo;
}
