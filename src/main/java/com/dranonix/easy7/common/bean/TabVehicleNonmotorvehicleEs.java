/*
 * Maps one capture record to a database table and to an Elasticsearch index, both named
 * vehiclenonmotorvehicle, with Lombok generating the accessors, equals, hashCode and toString.
 * Each @Field sets how a property is stored in the index: keyword fields with index = true can be
 * matched exactly, while those with index = false are kept in the document source but cannot be
 * searched on.
 */
package com.dranonix.easy7.common.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * The index gets three primary shards and no replica copies of them.
 */
@Entity
@Table(name = "vehiclenonmotorvehicle")
@Document(indexName = "vehiclenonmotorvehicle" , shards = 3 , replicas = 0)
@Data
public class TabVehicleNonmotorvehicleEs implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3802493257744820446L;

    /**
     * Spring Data uses this value as the document id, so saving an entity with an existing id
     * overwrites that document.
     */
    @Id
    @Field(name = "motorvehicleid", index = true, store = true, type = FieldType.Keyword)
    private String motorvehicleid;

    @Field(name = "tollgateid", index = true, store = true, type = FieldType.Keyword)
    private String tollgateid;

    @Field(name = "deviceid", index = true, store = true, type = FieldType.Keyword)
    private String deviceid;

    /**
     * The five storage URLs are returned with a hit, but a query cannot filter on them.
     */
    @Field(name = "storageurl1", index = false, type = FieldType.Keyword)
    private String storageurl1;

    @Field(name = "storageurl2", index = false, type = FieldType.Keyword)
    private String storageurl2;

    @Field(name = "storageurl3", index = false, type = FieldType.Keyword)
    private String storageurl3;

    @Field(name = "storageurl4", index = false, type = FieldType.Keyword)
    private String storageurl4;

    @Field(name = "storageurl5", index = false, type = FieldType.Keyword)
    private String storageurl5;

    /**
     * 出现时间
     */
    @Field(name = "appeartime",type = FieldType.Date ,format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date appeartime;


    /**
     * Elasticsearch stores these dates in its date_time format, while the yyyy-MM-dd HH:mm:ss
     * pattern only governs how Spring binds request text, so the two formats differ.
     */
    @Field(name = "disappeartime",type = FieldType.Date,format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date disappeartime;

    /**
     * A boxed Integer, so a missing lane stays null rather than becoming 0.
     */
    @Field(name = "laneno",index = true,store = true ,type = FieldType.Integer)
    private Integer laneno;

    @Field(name = "plateclass",index = true,store = true,type = FieldType.Keyword)
    private String plateclass;

    @Field(name = "platecolor",index = true,store = true,type = FieldType.Keyword)
    private String platecolor;

    @Field(name = "plateno", index = true, store = true, type = FieldType.Keyword)
    private String plateno;

    @Field(name = "speed", index = true, store = true, type = FieldType.Double)
    private Double speed;

    /**
     * Returned with a hit, but not searchable.
     */
    @Field(name = "direction", index = false, type = FieldType.Keyword)
    private String direction;

    @Field(name = "drivingstatuscode", index = false, type = FieldType.Keyword)
    private String drivingstatuscode;

    @Field(name = "vehicleclass", index = true, store = true, type = FieldType.Keyword)
    private String vehicleclass;

    @Field(name = "vehiclebrand", index = true, store = true, type = FieldType.Keyword)
    private String vehiclebrand;

    @Field(name = "vehiclemodel", index = false, type = FieldType.Keyword)
    private String vehiclemodel;

    @Field(name = "vehiclecolor", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolor;

    @Field(name = "passtime",type = FieldType.Date,format = DateFormat.date_time)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date passtime;

    @Field(name = "devicename", index = true, store = true, type = FieldType.Keyword)
    private String devicename;

    @Field(name = "tollgatename", index = false, type = FieldType.Keyword)
    private String tollgatename;

    @Field(name = "vehiclecolorname", index = true, store = true, type = FieldType.Keyword)
    private String vehiclecolorname;

    @Field(name = "vehicleclassname", index = true, store = true, type = FieldType.Keyword)
    private String vehicleclassname;

    /**
     * This is a keyword string rather than a date, so range queries on it compare text lexically,
     * not chronologically.
     */
    @Field(name = "s_partition_time", index = true, store = true, type = FieldType.Keyword)
    private String s_partition_time;

    /**
     * Each map key becomes a sub-field of a nested object, so queries on these keys have to be
     * wrapped in a nested query.
     */
    @Field(name = "extendinfo", index = true, store = true,type = FieldType.Nested)
    private Map<String, String> extendinfo;



}
