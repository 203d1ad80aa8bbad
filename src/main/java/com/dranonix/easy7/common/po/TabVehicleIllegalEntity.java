/*
 * Maps one vehicle-violation pass record onto the table named vehicleillegal.vehicleillegal as a
 * JPA entity, adding column-mapped fields on top of whatever TabVehicleIllegalEs declares. Each
 * field pairs a coded value with a display name where one exists, such as plate colour code and
 * plate colour name, or violation code and violation name. Lombok generates the getters, setters,
 * toString, equals and hashCode. The fastjson format on passTime makes that date serialize as text
 * such as 2020-01-31 08:05:09 rather than as a number. The extendInfo column holds a map of string
 * pairs.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleIllegalEs;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "vehicleillegal.vehicleillegal")
@Data
@EqualsAndHashCode(callSuper = false)
public class TabVehicleIllegalEntity extends TabVehicleIllegalEs implements Serializable {

    /**
     * Keep this value fixed so that instances serialized earlier still deserialize. Changing it
     * makes Java serialization reject those stored instances with an InvalidClassException, even
     * when the fields are still compatible.
     */
    private static final long serialVersionUID = 3802493257744820445L;

    /** 机动车id */
    @Id
    @Column(name = "motorvehicleid", nullable = false, length = 100)
    private String motorVehicleID;

    /** 卡口编号 */
    @Id
    @Column(name = "tollgateid", nullable = false, length = 100)
    private String tollgateID;

    /** 设备编号 */
    @Column(name = "deviceid", nullable = false, length = 100)
    private String deviceID;

    /** 存储url1 */
    @Column(name = "storageurl1", nullable = true, length = 100)
    private String storageUrl1;

    /** 存储url2 */
    @Column(name = "storageurl2", nullable = true, length = 100)
    private String storageUrl2;

    /** 存储url3 */
    @Column(name = "storageurl3", nullable = true, length = 100)
    private String storageUrl3;

    /** 存储url4 */
    @Column(name = "storageurl4", nullable = true, length = 100)
    private String storageUrl4;

    /** 存储url5 */
    @Column(name = "storageurl5", nullable = true, length = 100)
    private String storageUrl5;

    /** 车辆出现时间 */
    @Column(name = "appeartime", nullable = true, length = 100)
    private Date appearTime;

    /** 车辆消失时间 */
    @Column(name = "disappeartime", nullable = true, length = 100)
    private Date disappearTime;

    /** 车道号 */
    @Column(name = "laneno", nullable = true, length = 100)
    private Integer laneNo;

    /** 号牌种类 */
    @Column(name = "plateclass", nullable = true, length = 100)
    private String plateClass;

    /** 号牌颜色 */
    @Id
    @Column(name = "platecolor", nullable = true, length = 100)
    private String plateColor;

    /** 号牌号码 */
    @Id
    @Column(name = "plateno", nullable = false, length = 100)
    private String plateNo;

    /** 速度 */
    @Column(name = "speed", nullable = true, length = 100)
    private Double speed;

    /** 行驶方向 */
    @Column(name = "direction", nullable = true, length = 100)
    private String direction;

    /** 行驶状态代码 */
    @Column(name = "drivingstatuscode", nullable = true, length = 100)
    private String drivingStatusCode;

    /** 车辆类型 */
    @Id
    @Column(name = "vehicleclass", nullable = true, length = 100)
    private String vehicleClass;

    /**
     * 车辆品牌
     */
    @Column(name = "vehiclebrand", nullable = true, length = 100)
    private String vehicleBrand;

    /** 车辆型号 */
    @Column(name = "vehiclemodel", nullable = true, length = 100)
    private String vehicleModel;

    /** 车身颜色 */
    @Id
    @Column(name = "vehiclecolor", nullable = true, length = 100)
    private String vehicleColor;

    /** 过车时间 */
    @Id
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    @Column(name = "passtime", nullable = true, length = 100)
    private Date passTime;



    /** 设备名称 */
    @Column(name = "devicename", nullable = true, length = 100)
    private String deviceName;

    /** 卡口名称 */
    @Column(name = "tollgatename", nullable = true, length = 100)
    private String tollgateName;

    /** 号牌颜色名称	*/
    @Column(name = "platecolorname", nullable = true, length = 100)
    private String plateColorName;

    /** 车身颜色名称	*/
    @Column(name = "vehiclecolorname", nullable = true, length = 100)
    private String vehicleColorName;

    /**车辆类型名称 */
    @Column(name = "vehicleclassname", nullable = true, length = 100)
    private String vehicleClassName;




    /** 违法类型编号 */
    @Id
    @Column(name = "illegalcode", nullable = true, length = 100)
    private String illegalCode;

    /** 违法类型名称 */
    @Column(name = "illegalname", nullable = true, length = 100)
    private String illegalName;
    /** 分区时间  */
    @Id
    @Column(name = "s_partition_time", nullable = true, length = 100)
    private String sPartitionTime;

    /** 扩展信息 */
    @Column(name = "extendinfo", nullable = true)
    private Map<String,String> extendInfo;

}
