/*
 * Maps one vehicle violation record onto both a JPA table and the Elasticsearch index
 * vehicleillegal, which is created with three shards and no replicas. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for every field. Most text fields are Keyword, so they
 * are matched exactly rather than split into words. Fields marked index = false stay in the stored
 * document but cannot be used in queries.
 */
package com.dranonix.easy7.common.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

/**
 * ElasticSearch违法车辆信息索引定义
 * Note: 包含Map类型扩展字段
 */
@Entity
@Table(name = "vehicleillegal")
@Document(indexName = "vehicleillegal", shards = 3, replicas = 0)
@Data
public class TabVehicleIllegalEs implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 3802493257744820445L;

    @Id
    @Field(name = "motorvehicleid", index = true, store = true, type = FieldType.Keyword)
    private String motorvehicleid; // 记录唯一标识
    @Field(name = "tollgateid", index = true, store = true, type = FieldType.Keyword)
    private String tollgateid; // 卡口编号
    @Field(name = "deviceid", index = true, store = true, type = FieldType.Keyword)
    private String deviceid; // 当前监控设备编号
    /**
     * Not indexed, so this URL and the other four photo URLs come back with search results but
     * cannot be filtered or searched on.
     */
    @Field(name = "storageurl1", index = false, type = FieldType.Keyword)
    private String storageurl1; // 第一张照片url
    @Field(name = "storageurl2", index = false, type = FieldType.Keyword)
    private String storageurl2; // 第二张照片url
    @Field(name = "storageurl3", index = false, type = FieldType.Keyword)
    private String storageurl3; // 第三张照片url
    @Field(name = "storageurl4", index = false, type = FieldType.Keyword)
    private String storageurl4; // 第四张照片url
    @Field(name = "storageurl5", index = false, type = FieldType.Keyword)
    private String storageurl5; // 第五张照片url
    @Field(name = "appeartime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date appeartime; // 出现时间
    @Field(name = "disappeartime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date disappeartime; // 消失时间
    /**
     * Wrapper types let the lane number and the speed below stay null when a record has no value
     * for them.
     */
    @Field(name = "laneno", index = true, store = true, type = FieldType.Integer)
    private Integer laneno; // 所在车道号
    @Field(name = "plateclass", index = true, store = true, type = FieldType.Keyword)
    private String plateclass; // 号牌种类
    @Field(name = "platecolor", index = true, store = true, type = FieldType.Keyword)
    private String platecolor; // 号牌颜色
    @Field(name = "plateno", index = true, store = true, type = FieldType.Keyword)
    private String plateno; // 号牌号码
    @Field(name = "speed", index = true, store = true, type = FieldType.Double)
    private Double speed; // 机动车速度
    @Field(name = "direction", index = true, store = true, type = FieldType.Keyword)
    private String direction; // 行驶方向
    /**
     * Like the vehicle model and device name below, this code is returned with the record but
     * cannot be queried.
     */
    @Field(name = "drivingstatuscode", index = false, type = FieldType.Keyword)
    private String drivingstatuscode; // 机动车行驶状态代码
    @Field(name = "vehicleclass", index = true, store = true, type = FieldType.Keyword)
    private String vehicleclass; // 车辆分类
    @Field(name = "vehiclebrand", index = true, store = true, type = FieldType.Keyword)
    private String vehiclebrand; // 车辆品牌
    @Field(name = "vehiclemodel", index = false, type = FieldType.Keyword)
    private String vehiclemodel; // 车辆型号
    @Field(name = "vehiclecolor", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolor; // 车身颜色
    @Field(name = "passtime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date passtime; // 机动车经过时间
    @Field(name = "devicename", index = false, type = FieldType.Keyword)
    private String devicename; // 机动车经过设备名
    @Field(name = "tollgatename", index = true, store = true, type = FieldType.Keyword)
    private String tollgatename; // 卡口名称
    @Field(name = "platecolorname", index = true, store = true, type = FieldType.Keyword)
    private String platecolorname; // 车牌颜色名称
    @Field(name = "vehiclecolorname", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolorname; // 车体颜色名称
    @Field(name = "vehicleclassname", index = true, store = true, type = FieldType.Keyword)
    private String vehicleclassname; // 车型名称
    @Field(name = "illegalcode", index = true, store = true, type = FieldType.Keyword)
    private String illegalcode; // 违法代码
    @Field(name = "illegalname", index = true, store = true, type = FieldType.Keyword)
    private String illegalname; // 违法名称
    /**
     * Kept as a Keyword string rather than a Date, so it only supports exact matching, and ranges
     * on it compare text rather than time.
     */
    @Field(name = "s_partition_time", index = true, store = true, type = FieldType.Keyword)
    private String s_partition_time; // 分区时间
    /**
     * With the Nested type, each key becomes a field of a nested object under extendinfo, so
     * queries on map entries need a nested query. Every new key adds a field to the index mapping.
     */
    @Field(name = "extendinfo", index = true, store = true, type = FieldType.Nested)
    private Map<String, String> extendinfo; // 扩展字段

}
