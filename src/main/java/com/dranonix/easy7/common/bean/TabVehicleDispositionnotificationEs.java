/*
 * Holds one vehicle disposition notification record. It describes a vehicle pass with plate, body,
 * lane and speed details, appear, disappear and pass times, up to five image storage URLs, and the
 * control task the pass was matched against. One class is annotated both as a JPA entity on table
 * vehicledispositionnotification and as an Elasticsearch document in an index of the same name
 * with three shards and zero replicas. Lombok @Data generates getters, setters, equals and
 * hashCode over all fields. Keyword fields are matched only as whole values, not tokenized. Fields
 * with index=false, such as the image URLs, devicename and vehiclemodel, cannot be used in
 * queries.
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
import lombok.ToString;

/**
 * 车辆布控通知
 */
@Data
@ToString
@Entity
@Table(name = "vehicledispositionnotification")
@Document(indexName = "vehicledispositionnotification", shards = 3, replicas = 0)
public class TabVehicleDispositionnotificationEs implements Serializable{
	private static final long serialVersionUID = 3802493257744820447L;

	/**DPN_UUID*/
    @Id
    @Field(name = "motorvehicleid", index = true, store = true, type = FieldType.Keyword)
    private String motorvehicleid;	

    /**KKBH*/
    @Field(name = "tollgateid", index = true, store = true, type = FieldType.Keyword)
    private String tollgateid;

    /**IP*/
    @Field(name = "deviceid", index = true, store = true, type = FieldType.Keyword)
    private String deviceid;

    /**图片存储URL_1*/
    @Field(name = "storageurl1", index = false, type = FieldType.Keyword)
    private String storageurl1;
	    
    /**图片存储URL_2*/
    @Field(name = "storageurl2", index = false,type = FieldType.Keyword)
    private String storageurl2;
	    
    /**图片存储URL_3*/
    @Field(name = "storageurl3", index = false, type = FieldType.Keyword)
    private String storageurl3;
	    
    /**图片存储URL_4*/
    @Field(name = "storageurl4", index = false, type = FieldType.Keyword)
    private String storageurl4;
	    
    /**图片存储URL_5*/
    @Field(name = "storageurl5", index = false,type = FieldType.Keyword)
    private String storageurl5;

    /**车辆出现时间*/
    @Field(name = "appeartime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date appeartime;
	    
    /**车辆消失时间*/
    @Field(name = "disappeartime",  type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date disappeartime;
	
    /**车道号*/
    @Field(name = "laneno", index = true, store = true, type = FieldType.Integer)
    private Integer laneno;
    
    /**车牌种类代码*/
    @Field(name = "plateclass", index = true, store = true, type = FieldType.Keyword)
    private String plateclass;
    
    /**车牌颜色代号*/
    @Field(name = "platecolor", index = true, store = true, type = FieldType.Keyword)
    private String platecolor;

    /**车牌号码*/
    @Field(name = "plateno", index = true, store = true,  type = FieldType.Keyword)
    private String plateno;

    /**车辆行驶速度*/
    @Field(name = "speed", index = true, store = true,  type = FieldType.Double)
    private Double speed;

    /**车辆行驶方向描述码*/
    @Field(name = "direction", index = true, store = true, type = FieldType.Keyword)
    private String direction;

    /**车辆行驶状态描述码*/
    @Field(name = "drivingstatuscode", index = true, store = true, type = FieldType.Keyword)
    private String drivingstatuscode;
    
    /**车辆种类描述码*/
    @Field(name = "vehicleclass", index = true, store = true, type = FieldType.Keyword)
    private String vehicleclass;
    
    /**车辆品牌*/
    @Field(name = "vehiclebrand", index = true, store = true,  type = FieldType.Keyword)
    private String vehiclebrand;

    /**车辆型号*/
    @Field(name = "vehiclemodel", index = false, type = FieldType.Keyword)
    private String vehiclemodel;
    
    /**车身颜色描述码*/
    @Field(name = "vehiclecolor", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolor;
    
    /**过车时间*/
    @Field(name = "passtime", type = FieldType.Date, format = DateFormat.date_time)
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date passtime;

    /**设备名称*/
    @Field(name = "devicename", index = false, type = FieldType.Keyword)
    private String devicename;
    
    /**卡口名称*/
    @Field(name = "tollgatename", index = true, store = true,  type = FieldType.Keyword)
    private String tollgatename;
    
    /**车牌颜色名*/
    @Field(name = "platecolorname",  index = true, store = true, type = FieldType.Keyword)
    private String platecolorname;
    
    /**车身颜色描述*/
    @Field(name = "vehiclecolorname", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolorname;

    /**车辆种类描述*/
    @Field(name = "vehicleclassname", index = true, store = true,  type = FieldType.Keyword)
    private String vehicleclassname;
    
    
    /**时间分区字段*/
    @Field(name = "s_partition_time", index = true, store = true,  type = FieldType.Keyword)
    private String s_partition_time;
    
    /**布控任务名称*/
    @Field(name = "controltaskname", index = true, store = true,  type = FieldType.Keyword)
    private String controltaskname;
    
    /**布控任务id*/
    @Field(name = "controltaskid", index = true, store = true,  type = FieldType.Keyword)
    private String controltaskid;
    
    /**布控任务类型*/
    @Field(name = "controltasktype", index = true, store = true,  type = FieldType.Integer)
    private Integer controltasktype;
    
    /**附加信息，键值对*/
	@Field(name = "extendinfo", index = true, store = true, type = FieldType.Nested)
    private Map<String, String> extendinfo;

}
