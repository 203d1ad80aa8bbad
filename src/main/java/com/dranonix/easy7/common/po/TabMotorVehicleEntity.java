/*
 * Maps one vehicle pass record to a row of the motorvehicle table through JPA. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString from every instance field. As a
 * result, two objects with the same key values but different plate, speed or image columns are not
 * equal. Five fields carry @Id: the pass ID, tollgate ID, vehicle class, vehicle color and
 * partition time. When fastjson serializes the object, only passTime has an explicit format,
 * yyyy-MM-dd HH:mm:ss; appearTime and disappearTime are written by fastjson's default Date
 * handling.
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

/**
 * 
 * @Description: 车辆过车记录实体类
 * 
 */
@Entity
@Table(name = "motorvehicle")
@Data
public class TabMotorVehicleEntity implements Serializable {
	private static final long serialVersionUID = 3802493257744820440L;
	/**
	 * motorVehicleID:过车ID
	 */
	@Id
	@Column(name = "motorvehicleid", nullable = false, length = 100)
	private String motorVehicleID;
	/**
	 * tollgateID:卡口ID
	 */
	@Id
	@Column(name = "tollgateid", nullable = false, length = 100)
	private String tollgateID;
	/**
	 * deviceID:设备ID
	 */
	@Column(name = "deviceid", nullable = false, length = 100)
	private String deviceID;
	/**
	 * storageUrl1:近景图1GUID
	 */
	@Column(name = "storageurl1", nullable = true, length = 100)
	private String storageUrl1;
	/**
	 * storageUrl2:近景图2GUID
	 */
	@Column(name = "storageurl2", nullable = true, length = 100)
	private String storageUrl2;
	/**
	 * storageUrl3:全景图GUID
	 */
	@Column(name = "storageurl3", nullable = true, length = 100)
	private String storageUrl3;
	/**
	 * storageUrl4:车牌图GUID
	 */
	@Column(name = "storageurl4", nullable = true, length = 100)
	private String storageUrl4;
	/**
	 * storageUrl5:分区URL
	 */
	@Column(name = "storageurl5", nullable = true, length = 100)
	private String storageUrl5;
	/**
	 * appearTime:开始时间
	 */
	@Column(name = "appeartime", nullable = true, length = 100)
	private Date appearTime;
	/**
	 * disappearTime:结束时间
	 */
	@Column(name = "disappeartime", nullable = true, length = 100)
	private Date disappearTime;
	/**
	 * laneNo:车道编号
	 */
	@Column(name = "laneno", nullable = true, length = 100)
	private Integer laneNo;
	/**
	 * plateClass:号牌种类
	 */
	@Column(name = "plateclass", nullable = true, length = 100)
	private String plateClass;
	/**
	 * plateColor:车牌颜色
	 */
	@Column(name = "platecolor", nullable = true, length = 100)
	private String plateColor;
	/**
	 * plateNo:车牌号码
	 */
	@Column(name = "plateno", nullable = false, length = 100)
	private String plateNo;
	/**
	 * speed:速度
	 */
	@Column(name = "speed", nullable = true, length = 100)
	private Double speed;
	/**
	 * direction:行驶方向
	 */
	@Column(name = "direction", nullable = true, length = 100)
	private String direction;
	/**
	 * drivingStatusCode:行驶状态
	 */
	@Column(name = "drivingstatuscode", nullable = true, length = 100)
	private String drivingStatusCode;
	/**
	 * vehicleClass:车身脸谱--车辆类型
	 */
	@Id
	@Column(name = "vehicleclass", nullable = true, length = 100)
	private String vehicleClass;
	/**
	 * vehicleBrand:车身脸谱--车辆品牌
	 */
	@Column(name = "vehiclebrand", nullable = true, length = 100)
	private String vehicleBrand;
	/**
	 * vehicleModel:车身脸谱--车辆型号
	 */
	@Column(name = "vehiclemodel", nullable = true, length = 100)
	private String vehicleModel;
	/**
	 * vehicleColor:车身脸谱--车辆颜色
	 */
	@Id
	@Column(name = "vehiclecolor", nullable = true, length = 100)
	private String vehicleColor;
	/**
	 * passTime:通过时间
	 */
	@Column(name = "passtime", nullable = true, length = 100)
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date passTime;
	/**
	 * deviceName:设备名称
	 */
	@Column(name = "devicename", nullable = true, length = 100)
	private String deviceName;
	/**
	 * tollgateName:卡口名称
	 */
	@Column(name = "tollgatename", nullable = true, length = 100)
	private String tollgateName;
	/**
	 * plateColorName:车牌颜色名称
	 */
	@Column(name = "platecolorname", nullable = true, length = 100)
	private String plateColorName;
	/**
	 * vehicleColorName:车身颜色名称
	 */
	@Column(name = "vehiclecolorname", nullable = true, length = 100)
	private String vehicleColorName;
	/**
	 * vehicleClassName:车辆类型名称
	 */
	@Column(name = "vehicleclassname", nullable = true, length = 100)
	private String vehicleClassName;
	/**
	 * sPartitionTime:分区字段
	 */
	@Id
	@Column(name = "s_partition_time", nullable = true, length = 100)
	private String sPartitionTime;

	@Column(name = "longtime", nullable = true, length = 100)
	private String sLongTime;
}
