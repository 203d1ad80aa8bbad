/*
 * Describes one motor-vehicle pass record, mapped both as a JPA entity on table
 * vehiclemotorvehicle and as a Spring Data Elasticsearch document in the index of the same name.
 * Each private field carries an @Field mapping that fixes its stored name and Elasticsearch type,
 * while Lombok @Data generates the accessors, equals, hashCode and toString that repositories and
 * serializers call. The class has no logic of its own, so search behaviour rests on these
 * mappings: fields marked index = false come back in results but cannot be used in queries, and
 * the three time fields are stored in the date_time format.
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
 * These index settings apply when Spring Data creates the index: documents are spread over three
 * primary shards, and zero replicas means no shard has a copy. The shard count of an existing
 * index cannot be changed, so editing it here only affects an index created afterwards.
 */
@Entity
@Table(name = "vehiclemotorvehicle")
@Data
@Document(indexName = "vehiclemotorvehicle", shards = 3, replicas = 0)
public class TabVehicleMotorvehicleEs implements Serializable
{
    /**
     * Kept fixed so Java serialization of cached or transferred instances stays compatible;
     * changing it makes copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 3802493257744820443L;

    @Id
    @Field(name = "motorvehicleid", index = true, store = true, type = FieldType.Keyword)
    private String            motorvehicleid;

    // 卡口编号
    @Field(name = "tollgateid", index = true, store = true, type = FieldType.Keyword)
    private String            tollgateid;

    // 设备编号
    @Field(name = "deviceid", index = true, store = true, type = FieldType.Keyword)
    private String            deviceid;

    // 存储路径1
    @Field(name = "storageurl1", index = false, type = FieldType.Keyword)
    private String            storageurl1;

    // 存储路径2
    @Field(name = "storageurl2", index = false, type = FieldType.Keyword)
    private String            storageurl2;

    // 存储路径3
    @Field(name = "storageurl3", index = false, type = FieldType.Keyword)
    private String            storageurl3;

    // 存储路径4
    @Field(name = "storageurl4", index = false, type = FieldType.Keyword)
    private String            storageurl4;

    // 存储路径5
    @Field(name = "storageurl5", index = false, type = FieldType.Keyword)
    private String            storageurl5;

    // 进入时间
    @Field(name = "appeartime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date              appeartime;

    // 离开时间
    @Field(name = "disappeartime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date              disappeartime;

    // 车道编号
    @Field(name = "laneno", index = true, store = true, type = FieldType.Integer)
    private Integer           laneno;

    // 号牌种类
    @Field(name = "plateclass", index = true, store = true, type = FieldType.Keyword)
    private String            plateclass;

    // 车牌颜色
    @Field(name = "platecolor", index = true, store = true, type = FieldType.Keyword)
    private String            platecolor;

    // 车牌号码
    @Field(name = "plateno", index = true, store = true, type = FieldType.Keyword)
    private String            plateno;

    // 车辆速度
    @Field(name = "speed", index = false, type = FieldType.Double)
    private Double            speed;

    // 车辆方向
    @Field(name = "direction", index = false, type = FieldType.Keyword)
    private String            direction;

    // 行驶状态
    @Field(name = "drivingstatuscode", index = false, type = FieldType.Keyword)
    private String            drivingstatuscode;

    // 车辆类型
    @Field(name = "vehicleclass", index = true, store = true, type = FieldType.Keyword)
    private String            vehicleclass;

    // 车辆品牌
    @Field(name = "vehiclebrand", index = true, store = true, type = FieldType.Keyword)
    private String            vehiclebrand;

    // 车辆型号
    @Field(name = "vehiclemodel", index = false, type = FieldType.Keyword)
    private String            vehiclemodel;

    // 车身颜色
    @Field(name = "vehiclecolor", index = true, store = true, type = FieldType.Keyword)
    private String            vehiclecolor;

    // 经过时间
    @Field(name = "passtime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date              passtime;

    // 设备名称
    @Field(name = "devicename", index = false, type = FieldType.Keyword)
    private String            devicename;

    // 卡口名称
    @Field(name = "tollgatename", index = false, type = FieldType.Keyword)
    private String            tollgatename;

    // 车牌颜色名字
    @Field(name = "platecolorname", index = true, store = true, type = FieldType.Keyword)
    private String            platecolorname;

    // 车身颜色描述
    @Field(name = "vehiclecolorname", index = true, store = true, type = FieldType.Keyword)
    private String            vehiclecolorname;

    // 车辆类型名称
    @Field(name = "vehicleclassname", index = true, store = true, type = FieldType.Keyword)
    private String            vehicleclassname;

    // 分区时间
    @Field(name = "s_partition_time", index = true, store = true, type = FieldType.Keyword)
    private String            s_partition_time;

    // 扩展信息(多个扩展信息)
    @Field(name = "extendinfo", index = true, store = true, type = FieldType.Nested)
    private Map<String, String> extendinfo;
}
