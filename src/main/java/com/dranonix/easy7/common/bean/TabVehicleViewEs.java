package com.dranonix.easy7.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * 机单车关联数据视图 ES 实体
 *
 */
@Entity
@Table(name = "motorvehicle,nonmotorvehicle")
@Data
public class TabVehicleViewEs implements Serializable
{
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 3802493257744820440L;
    /**
     * 车辆ID.
     */
    @Id
    @Field(index = true, type = FieldType.Keyword, name = "motorvehicleid")
    private String motorVehicleID;

    /**
     * 卡口ID.
     */
    @Field(index = true, type = FieldType.Keyword, name = "tollgateid")
    private String tollgateID;

    /**
     * 采集设备编号.
     */
    @Field(type = FieldType.Keyword, name = "deviceid")
    private String deviceID;

    /**
     * 图片存储地址1.
     */
    @Field(type = FieldType.Keyword, name = "storageurl1")
    private String storageUrl1;

    /**
     * 图片存储地址2.
     */
    @Field(type = FieldType.Keyword, name = "storageurl2")
    private String storageUrl2;

    /**
     * 图片存储地址3.
     */
    @Field(type = FieldType.Keyword, name = "storageurl3")
    private String storageUrl3;

    /**
     * 图片存储地址4.
     */
    @Field(type = FieldType.Keyword, name = "storageurl4")
    private String storageUrl4;

    /**
     * 图片存储地址5.
     */
    @Field(type = FieldType.Keyword, name = "storageurl5")
    private String storageUrl5;

    /**
     * 出现时间.
     */
    @Field(type = FieldType.Date, name = "appeartime")
    private Date appearTime;

    /**
     * 消失时间.
     */
    @Field(type = FieldType.Date, name = "disappeartime")
    private Date disappearTime;

    /**
     * 车道编号.
     */
    @Field(type = FieldType.Integer, name = "laneno")
    private Integer laneNo;

    /**
     * 号牌种类代码.
     */
    @Field(index = true, type = FieldType.Keyword, name = "plateclass")
    private String plateClass;

    /**
     * 号牌颜色代码.
     */
    @Field(index = true, type = FieldType.Keyword, name = "platecolor")
    private String plateColor;

    /**
     * 号牌号码.
     */
    @Field(index = true, type = FieldType.Keyword, name = "plateno")
    private String plateNo;

    /**
     * 车辆速度.
     */
    @Field(type = FieldType.Double, name = "speed")
    private Double speed;

    /**
     * 车辆行驶方向.
     */
    @Field(type = FieldType.Keyword, name = "direction")
    private String direction;

    /**
     * 车辆行驶状态代码.
     */
    @Field(type = FieldType.Keyword, name = "drivingstatuscode")
    private String drivingStatusCode;

    /**
     * 车辆类型代码.
     */
    @Field(index = true, type = FieldType.Keyword, name = "vehicleclass")
    private String vehicleClass;

    /**
     * 车辆品牌.
     */
    @Field(type = FieldType.Keyword, name = "vehiclebrand")
    private String vehicleBrand;

    /**
     * 车辆型号.
     */
    @Field(type = FieldType.Keyword, name = "vehiclemodel")
    private String vehicleModel;

    /**
     * 车身颜色.
     */
    @Field(index = true, type = FieldType.Keyword, name = "vehiclecolor")
    private String vehicleColor;

    /**
     * 过车时间.
     */
    @Field(type = FieldType.Date, name = "passtime")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date passTime;

    /**
     * 采集设备名称.
     */
    @Field(type = FieldType.Keyword, name = "devicename")
    private String deviceName;

    /**
     * 卡口名称.
     */
    @Field(type = FieldType.Keyword, name = "tollgatename")
    private String tollgateName;

    /**
     * 号牌颜色名称.
     */
    @Field(type = FieldType.Keyword, name = "platecolorname")
    private String plateColorName;

    /**
     * 车身颜色名称.
     */
    @Field(type = FieldType.Keyword, name = "vehiclecolorname")
    private String vehicleColorName;

    /**
     * 车辆类型名称.
     */
    @Field(type = FieldType.Keyword, name = "vehicleclassname")
    private String vehicleClassName;

    /**
     * 索引 生成日期.
     */
    @Field(type = FieldType.Keyword, name = "s_partition_time")
    private String sPartitionTime;
}
