/*
 * Maps one record to a document in the Elasticsearch index named illegal, which is created with
 * three shards and no replicas, and gives the same name as a table for the persistence layer. The
 * motorvehicleid field is the document id, so saving a second record with the same value replaces
 * the first one instead of adding another. String fields are mapped as Keyword, so queries on them
 * match whole values only, while the int, long, byte and double fields keep numeric mappings that
 * support range queries. Time fields are LocalDateTime values that Jackson writes as yyyy-MM-dd
 * HH:mm:ss text, while the index mapping declares the date_optional_time format for them.
 */
package com.dranonix.easy7.common.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * Lombok generates a getter and a setter for every field, plus toString, equals and hashCode.
 * Because no field is final, the generated constructor takes no arguments. equals and hashCode
 * compare every field, not only motorvehicleid, so two copies of one document that differ in a
 * single audit field, such as auditstatus, are unequal. The primitive fields start at 0 and can
 * never be null. A record built without, for example, speed or laneno therefore holds 0, which
 * cannot be told apart from a real zero in the same field.
 */
@Data
@Document(indexName = "illegal", shards = 3, replicas = 0)
@Table(name="illegal")
public class IllegalEs {

    /**
     * yearmonthday
     */
    @Field(name = "yearmonthday", index = true, type = FieldType.Keyword)
    private String yearmonthday;

    /**
     * motorvehicleid
     */
    @Id
    @Field(name = "motorvehicleid", index = true, type = FieldType.Keyword)
    private String motorvehicleid;

    /**
     * infokind
     */
    @Field(name = "infokind", type = FieldType.Integer)
    private  int infokind;

    /**
     * sourceid
     */
    @Field(name = "sourceid", type = FieldType.Keyword)
    private String sourceid;

    /**
     * tollgateid
     */
    @Field(name = "tollgateid", type = FieldType.Keyword)
    private String tollgateid;

    /**
     * rangeid
     */
    @Field(name = "rangeid", type = FieldType.Integer)
    private  int rangeid;

    /**
     * deviceid
     */
    @Field(name = "deviceid", type = FieldType.Keyword)
    private String deviceid;

    /**
     * storageurl1
     */
    @Field(name = "storageurl1", type = FieldType.Keyword)
    private String storageurl1;

    /**
     * storageurl2
     */
    @Field(name = "storageurl2", type = FieldType.Keyword)
    private String storageurl2;

    /**
     * storageurl3
     */
    @Field(name = "storageurl3", type = FieldType.Keyword)
    private String storageurl3;

    /**
     * storageurl4
     */
    @Field(name = "storageurl4", type = FieldType.Keyword)
    private String storageurl4;

    /**
     * storageurl5
     */
    @Field(name = "storageurl5", type = FieldType.Keyword)
    private String storageurl5;

    /**
     * lefttopx
     */
    @Field(name = "lefttopx", type = FieldType.Integer)
    private  int lefttopx;

    /**
     * lefttopy
     */
    @Field(name = "lefttopy", type = FieldType.Integer)
    private  int lefttopy;

    /**
     * rightbtmx
     */
    @Field(name = "rightbtmx", type = FieldType.Integer)
    private  int rightbtmx;

    /**
     * rightbtmy
     */
    @Field(name = "rightbtmy", type = FieldType.Integer)
    private  int rightbtmy;

    /**
     * marktime
     */
    @Field(name = "marktime", type = FieldType.Date, format = {DateFormat.date_optional_time})
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime marktime;

    /**
     * appeartime
     */
    @Field(name = "appeartime", type = FieldType.Date, format = {DateFormat.date_optional_time})
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime appeartime;

    /**
     * disappeartime
     */
    @Field(name = "disappeartime", type = FieldType.Date, format = {DateFormat.date_optional_time})
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime disappeartime;

    /**
     * laneno
     */
    @Field(name = "laneno", type = FieldType.Integer)
    private  int laneno;

    /**
     * hasplate
     */
    @Field(name = "hasplate", index = true, type = FieldType.Byte)
    private  byte hasplate;

    /**
     * plateclass
     */
    @Field(name = "plateclass", type = FieldType.Keyword)
    private String plateclass;

    /**
     * platecolor
     */
    @Field(name = "platecolor", index = true, type = FieldType.Integer)
    private  int platecolor;

    /**
     * plateno
     */
    @Field(name = "plateno", index = true, type = FieldType.Keyword)
    private String plateno;

    /**
     * platenokey
     */
    @Field(name = "platenokey", type = FieldType.Keyword)
    private String platenokey;

    /**
     * platenoattach
     */
    @Field(name = "platenoattach", type = FieldType.Keyword)
    private String platenoattach;

    /**
     * platedescribe
     */
    @Field(name = "platedescribe", type = FieldType.Keyword)
    private String platedescribe;

    /**
     * isdecked
     */
    @Field(name = "isdecked", type = FieldType.Byte)
    private  byte isdecked;

    /**
     * isaltered
     */
    @Field(name = "isaltered", type = FieldType.Byte)
    private  byte isaltered;

    /**
     * iscovered
     */
    @Field(name = "iscovered", type = FieldType.Byte)
    private  byte iscovered;

    /**
     * speed
     */
    @Field(name = "speed", type = FieldType.Double)
    private  double speed;

    /**
     * direction
     */
    @Field(name = "direction", type = FieldType.Keyword)
    private String direction;

    /**
     * drivingstatuscode
     */
    @Field(name = "drivingstatuscode", type = FieldType.Keyword)
    private String drivingstatuscode;

    /**
     * usingpropertiescode
     */
    @Field(name = "usingpropertiescode", type = FieldType.Integer)
    private  int usingpropertiescode;

    /**
     * vehicleclass
     */
    @Field(name = "vehicleclass", index = true, type = FieldType.Keyword)
    private String vehicleclass;

    /**
     * vehiclebrand
     */
    @Field(name = "vehiclebrand", type = FieldType.Integer)
    private  int vehiclebrand;

    /**
     * vehiclemodel
     */
    @Field(name = "vehiclemodel", type = FieldType.Keyword)
    private String vehiclemodel;

    /**
     * vehiclestyles
     */
    @Field(name = "vehiclestyles", type = FieldType.Keyword)
    private String vehiclestyles;

    /**
     * vehiclelength
     */
    @Field(name = "vehiclelength", type = FieldType.Integer)
    private  int vehiclelength;

    /**
     * vehiclewidth
     */
    @Field(name = "vehiclewidth", type = FieldType.Integer)
    private  int vehiclewidth;

    /**
     * vehicleheight
     */
    @Field(name = "vehicleheight", type = FieldType.Integer)
    private  int vehicleheight;

    /**
     * vehiclecolor
     */
    @Field(name = "vehiclecolor", index = true, type = FieldType.Integer)
    private  int vehiclecolor;

    /**
     * vehiclecolordepth
     */
    @Field(name = "vehiclecolordepth", type = FieldType.Integer)
    private  int vehiclecolordepth;

    /**
     * vehiclehood
     */
    @Field(name = "vehiclehood", type = FieldType.Keyword)
    private String vehiclehood;

    /**
     * vehicletrunk
     */
    @Field(name = "vehicletrunk", type = FieldType.Keyword)
    private String vehicletrunk;

    /**
     * vehiclewheel
     */
    @Field(name = "vehiclewheel", type = FieldType.Keyword)
    private String vehiclewheel;

    /**
     * wheelprintedpattern
     */
    @Field(name = "wheelprintedpattern", type = FieldType.Keyword)
    private String wheelprintedpattern;

    /**
     * vehiclewindow
     */
    @Field(name = "vehiclewindow", type = FieldType.Keyword)
    private String vehiclewindow;

    /**
     * vehicleroof
     */
    @Field(name = "vehicleroof", type = FieldType.Keyword)
    private String vehicleroof;

    /**
     * vehicledoor
     */
    @Field(name = "vehicledoor", type = FieldType.Keyword)
    private String vehicledoor;

    /**
     * sideofvehicle
     */
    @Field(name = "sideofvehicle", type = FieldType.Keyword)
    private String sideofvehicle;

    /**
     * carofvehicle
     */
    @Field(name = "carofvehicle", type = FieldType.Keyword)
    private String carofvehicle;

    /**
     * rearviewmirror
     */
    @Field(name = "rearviewmirror", type = FieldType.Keyword)
    private String rearviewmirror;

    /**
     * vehiclechassis
     */
    @Field(name = "vehiclechassis", type = FieldType.Keyword)
    private String vehiclechassis;

    /**
     * vehicleshielding
     */
    @Field(name = "vehicleshielding", type = FieldType.Keyword)
    private String vehicleshielding;

    /**
     * filmcolor
     */
    @Field(name = "filmcolor", type = FieldType.Integer)
    private  int filmcolor;

    /**
     * ismodified
     */
    @Field(name = "ismodified", type = FieldType.Byte)
    private  byte ismodified;

    /**
     * hitmarkinfo
     */
    @Field(name = "hitmarkinfo", type = FieldType.Keyword)
    private String hitmarkinfo;

    /**
     * vehiclebodydesc
     */
    @Field(name = "vehiclebodydesc", type = FieldType.Keyword)
    private String vehiclebodydesc;

    /**
     * vehiclefrontitem
     */
    @Field(name = "vehiclefrontitem", type = FieldType.Keyword)
    private String vehiclefrontitem;

    /**
     * descoffrontitem
     */
    @Field(name = "descoffrontitem", type = FieldType.Keyword)
    private String descoffrontitem;

    /**
     * vehiclerearitem
     */
    @Field(name = "vehiclerearitem", type = FieldType.Keyword)
    private String vehiclerearitem;

    /**
     * descofrearitem
     */
    @Field(name = "descofrearitem", type = FieldType.Keyword)
    private String descofrearitem;

    /**
     * numofpassenger
     */
    @Field(name = "numofpassenger", type = FieldType.Integer)
    private  int numofpassenger;

    /**
     * passtime
     */
    @Field(name = "passtime", type = FieldType.Date, format = {DateFormat.date_optional_time})
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime passtime;

    /**
     * nameofpassedroad
     */
    @Field(name = "nameofpassedroad", type = FieldType.Keyword)
    private String nameofpassedroad;

    /**
     * issuspicious
     */
    @Field(name = "issuspicious", type = FieldType.Byte)
    private  byte issuspicious;

    /**
     * sunvisor
     */
    @Field(name = "sunvisor", type = FieldType.Integer)
    private  int sunvisor;

    /**
     * safetybelt
     */
    @Field(name = "safetybelt", type = FieldType.Integer)
    private  int safetybelt;

    /**
     * calling
     */
    @Field(name = "calling", type = FieldType.Integer)
    private  int calling;

    /**
     * platereliability
     */
    @Field(name = "platereliability", type = FieldType.Integer)
    private  int platereliability;

    /**
     * platecharreliability
     */
    @Field(name = "platecharreliability", type = FieldType.Keyword)
    private String platecharreliability;

    /**
     * brandreliability
     */
    @Field(name = "brandreliability", type = FieldType.Integer)
    private  int brandreliability;

    /**
     * repoid
     */
    @Field(name = "repoid", type = FieldType.Integer)
    private  int repoid;

    /**
     * sensorname
     */
    @Field(name = "sensorname", type = FieldType.Keyword)
    private String sensorname;

    /**
     * subimagelist
     */
    @Field(name = "subimagelist", type = FieldType.Keyword)
    private String subimagelist;

    /**
     * owner
     */
    @Field(name = "owner", type = FieldType.Keyword)
    private String owner;

    /**
     * featureid
     */
    @Field(name = "featureid", type = FieldType.Keyword)
    private String featureid;

    /**
     * specialvehicle
     */
    @Field(name = "specialvehicle", type = FieldType.Keyword)
    private String specialvehicle;

    /**
     * background
     */
    @Field(name = "background", type = FieldType.Integer)
    private  int background;

    /**
     * other
     */
    @Field(name = "other", type = FieldType.Integer)
    private  int other;

    /**
     * coverface
     */
    @Field(name = "coverface", type = FieldType.Integer)
    private  int coverface;

    /**
     * drivergender
     */
    @Field(name = "drivergender", type = FieldType.Integer)
    private  int drivergender;

    /**
     * copilotgender
     */
    @Field(name = "copilotgender", type = FieldType.Integer)
    private  int copilotgender;

    /**
     * photodirection
     */
    @Field(name = "photodirection", type = FieldType.Integer)
    private  int photodirection;

    /**
     * platestate
     */
    @Field(name = "platestate", type = FieldType.Integer)
    private  int platestate;

    /**
     * roadid
     */
    @Field(name = "roadid", type = FieldType.Keyword)
    private String roadid;

    /**
     * citypass
     */
    @Field(name = "citypass", type = FieldType.Integer)
    private  int citypass;

    /**
     * illegalcode
     */
    @Field(name = "illegalcode", index = true, type = FieldType.Keyword)
    private String illegalcode;

    /**
     * starttollgateid
     */
    @Field(name = "starttollgateid", index = true, type = FieldType.Keyword)
    private String starttollgateid;

    /**
     * startdirection
     */
    @Field(name = "startdirection", type = FieldType.Keyword)
    private String startdirection;

    /**
     * startdeviceid
     */
    @Field(name = "startdeviceid", type = FieldType.Keyword)
    private String startdeviceid;

    /**
     * startwebservice
     */
    @Field(name = "startwebservice", type = FieldType.Keyword)
    private String startwebservice;

    /**
     * longitude
     */
    @Field(name = "longitude", type = FieldType.Double)
    private  double longitude;

    /**
     * latitude
     */
    @Field(name = "latitude", type = FieldType.Double)
    private  double latitude;

    /**
     * alltext
     */
    @Field(name = "alltext", type = FieldType.Keyword)
    private String alltext;

    /**
     * longtime
     */
    @Field(name = "longtime", index = true, type = FieldType.Long)
    private  long longtime;

    /**
     * hour
     */
    @Field(name = "hour", type = FieldType.Integer)
    private  int hour;

    /**
     * white
     */
    @Field(name = "white", type = FieldType.Byte)
    private  byte white;

    /**
     * auditstatus
     */
    @Field(name = "auditstatus", type = FieldType.Integer)
    private  int auditstatus;

    /**
     * auditstatusdesc
     */
    @Field(name = "auditstatusdesc", type = FieldType.Keyword)
    private String auditstatusdesc;

    /**
     * candereason
     */
    @Field(name = "candereason", type = FieldType.Keyword)
    private String candereason;

    /**
     * screener
     */
    @Field(name = "screener", type = FieldType.Keyword)
    private String screener;

    /**
     * chooser
     */
    @Field(name = "chooser", type = FieldType.Keyword)
    private String chooser;

    /**
     * screentime
     */
    @Field(name = "screentime", type = FieldType.Long)
    private  long screentime;

    /**
     * auditor
     */
    @Field(name = "auditor", type = FieldType.Keyword)
    private String auditor;

    /**
     * examiner
     */
    @Field(name = "examiner", type = FieldType.Keyword)
    private String examiner;

    /**
     * audittime
     */
    @Field(name = "audittime", type = FieldType.Long)
    private  long audittime;

    /**
     * reviewer
     */
    @Field(name = "reviewer", type = FieldType.Keyword)
    private String reviewer;

    /**
     * reviewtime
     */
    @Field(name = "reviewtime", type = FieldType.Long)
    private  long reviewtime;

    /**
     * exposure
     */
    @Field(name = "exposure", type = FieldType.Integer)
    private  int exposure;

    /**
     * targetid
     */
    @Field(name = "targetid", type = FieldType.Keyword)
    private String targetid;

    /**
     * libraryid
     */
    @Field(name = "libraryid", type = FieldType.Keyword)
    private String libraryid;

    /**
     * idnumber
     */
    @Field(name = "idnumber", type = FieldType.Keyword)
    private String idnumber;

    /**
     * name
     */
    @Field(name = "name", type = FieldType.Keyword)
    private String name;

    /**
     * skincolor
     */
    @Field(name = "skincolor", type = FieldType.Integer)
    private  int skincolor;

    /**
     * ageuplimit
     */
    @Field(name = "ageuplimit", type = FieldType.Integer)
    private  int ageuplimit;

    /**
     * agelowerlimit
     */
    @Field(name = "agelowerlimit", type = FieldType.Integer)
    private  int agelowerlimit;

    /**
     * extinfo
     */
    @Field(name = "extinfo", type = FieldType.Keyword)
    private String extinfo;

    /**
     * orgid
     */
    @Field(name = "orgid", type = FieldType.Keyword)
    private String orgid;

    /**
     * spfilter
     */
    @Field(name = "spfilter", type = FieldType.Byte)
    private byte spfilter;

}
