/*
 * Maps one row of the schema-qualified table illegal.illegal onto a Java object: each field is
 * bound to the column named in its @Column annotation, and Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString. The class extends IllegalEs, so the same object also
 * carries whatever that parent type defines. The key is composite: four fields are marked @Id and
 * together identify a record.
 */
package com.dranonix.easy7.common.po;

import com.dranonix.easy7.common.bean.IllegalEs;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "illegal.illegal")
@Data
public class IllegalPO extends IllegalEs {
    @Id
    @Column(name = "yearmonthday")
    private String yearmonthday;

    @Id
    @Column(name = "motorvehicleid")
    private String motorvehicleid;

    /**
     * Primitive fields such as this int cannot hold null, so an object built without setting them
     * carries 0. A caller cannot tell an unset value from a stored 0 through the getter.
     */
    @Column(name = "infokind")
    private int infokind;

    @Column(name = "sourceid")
    private String sourceid;

    @Id
    @Column(name = "tollgateid")
    private String tollgateid;

    @Column(name = "rangeid")
    private int rangeid;

    @Column(name = "deviceid")
    private String deviceid;

    @Column(name = "storageurl1")
    private String storageurl1;

    @Column(name = "storageurl2")
    private String storageurl2;

    @Column(name = "storageurl3")
    private String storageurl3;

    @Column(name = "storageurl4")
    private String storageurl4;

    @Column(name = "storageurl5")
    private String storageurl5;

    @Column(name = "lefttopx")
    private int lefttopx;

    @Column(name = "lefttopy")
    private int lefttopy;

    @Column(name = "rightbtmx")
    private int rightbtmx;

    @Column(name = "rightbtmy")
    private int rightbtmy;

    /**
     * LocalDateTime carries no zone or offset, so these timestamps are read and written exactly as
     * the wall-clock values held in the columns.
     */
    @Column(name = "marktime")
    private LocalDateTime marktime;

    @Column(name = "appeartime")
    private LocalDateTime appeartime;

    @Column(name = "disappeartime")
    private LocalDateTime disappeartime;

    @Column(name = "laneno")
    private int laneno;

    /**
     * The byte-typed columns hold values from -128 to 127. Like the other primitives, they read 0
     * when never set.
     */
    @Column(name = "hasplate")
    private byte hasplate;

    @Column(name = "plateclass")
    private String plateclass;

    @Column(name = "platecolor")
    private int platecolor;

    @Column(name = "plateno")
    private String plateno;

    @Column(name = "platenokey")
    private String platenokey;

    @Column(name = "platenoattach")
    private String platenoattach;

    @Column(name = "platedescribe")
    private String platedescribe;

    @Column(name = "isdecked")
    private byte isdecked;

    @Column(name = "isaltered")
    private byte isaltered;

    @Column(name = "iscovered")
    private byte iscovered;

    /**
     * speed is a double, so any arithmetic or comparison on it is subject to floating-point
     * rounding.
     */
    @Column(name = "speed")
    private double speed;

    @Column(name = "direction")
    private String direction;

    @Column(name = "drivingstatuscode")
    private String drivingstatuscode;

    @Column(name = "usingpropertiescode")
    private int usingpropertiescode;

    @Column(name = "vehicleclass")
    private String vehicleclass;

    @Column(name = "vehiclebrand")
    private int vehiclebrand;

    @Column(name = "vehiclemodel")
    private String vehiclemodel;

    @Column(name = "vehiclestyles")
    private String vehiclestyles;

    @Column(name = "vehiclelength")
    private int vehiclelength;

    @Column(name = "vehiclewidth")
    private int vehiclewidth;

    @Column(name = "vehicleheight")
    private int vehicleheight;

    @Column(name = "vehiclecolor")
    private int vehiclecolor;

    @Column(name = "vehiclecolordepth")
    private int vehiclecolordepth;

    @Column(name = "vehiclehood")
    private String vehiclehood;

    @Column(name = "vehicletrunk")
    private String vehicletrunk;

    @Column(name = "vehiclewheel")
    private String vehiclewheel;

    @Column(name = "wheelprintedpattern")
    private String wheelprintedpattern;

    @Column(name = "vehiclewindow")
    private String vehiclewindow;

    @Column(name = "vehicleroof")
    private String vehicleroof;

    @Column(name = "vehicledoor")
    private String vehicledoor;

    @Column(name = "sideofvehicle")
    private String sideofvehicle;

    @Column(name = "carofvehicle")
    private String carofvehicle;

    @Column(name = "rearviewmirror")
    private String rearviewmirror;

    @Column(name = "vehiclechassis")
    private String vehiclechassis;

    @Column(name = "vehicleshielding")
    private String vehicleshielding;

    @Column(name = "filmcolor")
    private int filmcolor;

    @Column(name = "ismodified")
    private byte ismodified;

    @Column(name = "hitmarkinfo")
    private String hitmarkinfo;

    @Column(name = "vehiclebodydesc")
    private String vehiclebodydesc;

    @Column(name = "vehiclefrontitem")
    private String vehiclefrontitem;

    @Column(name = "descoffrontitem")
    private String descoffrontitem;

    @Column(name = "vehiclerearitem")
    private String vehiclerearitem;

    @Column(name = "descofrearitem")
    private String descofrearitem;

    @Column(name = "numofpassenger")
    private int numofpassenger;

    /**
     * passtime is a LocalDateTime, whereas screentime, audittime and reviewtime further down are
     * plain long values. The two kinds of time field cannot be compared without a conversion.
     */
    @Column(name = "passtime")
    private LocalDateTime passtime;

    @Column(name = "nameofpassedroad")
    private String nameofpassedroad;

    @Column(name = "issuspicious")
    private byte issuspicious;

    @Column(name = "sunvisor")
    private int sunvisor;

    @Column(name = "safetybelt")
    private int safetybelt;

    @Column(name = "calling")
    private int calling;

    @Column(name = "platereliability")
    private int platereliability;

    @Column(name = "platecharreliability")
    private String platecharreliability;

    @Column(name = "brandreliability")
    private int brandreliability;

    @Column(name = "repoid")
    private int repoid;

    @Column(name = "sensorname")
    private String sensorname;

    @Column(name = "subimagelist")
    private String subimagelist;

    @Column(name = "owner")
    private String owner;

    @Column(name = "featureid")
    private String featureid;

    @Column(name = "specialvehicle")
    private String specialvehicle;

    @Column(name = "background")
    private int background;

    @Column(name = "other")
    private int other;

    @Column(name = "coverface")
    private int coverface;

    @Column(name = "drivergender")
    private int drivergender;

    @Column(name = "copilotgender")
    private int copilotgender;

    @Column(name = "photodirection")
    private int photodirection;

    @Column(name = "platestate")
    private int platestate;

    @Column(name = "roadid")
    private String roadid;

    @Column(name = "citypass")
    private int citypass;

    /**
     * illegalcode is the fourth key column. The same vehicle, day and tollgate can therefore have
     * several rows, one for each distinct illegalcode.
     */
    @Id
    @Column(name = "illegalcode")
    private String illegalcode;

    @Column(name = "starttollgateid")
    private String starttollgateid;

    @Column(name = "startdirection")
    private String startdirection;

    @Column(name = "startdeviceid")
    private String startdeviceid;

    @Column(name = "startwebservice")
    private String startwebservice;

    /**
     * longitude and latitude default to 0.0, which is itself a valid coordinate. An unset position
     * is indistinguishable from a real point at 0,0.
     */
    @Column(name = "longitude")
    private double longitude;

    @Column(name = "latitude")
    private double latitude;

    @Column(name = "alltext")
    private String alltext;

    /**
     * longtime is held as a long alongside the LocalDateTime fields. Its zero default also means
     * "unset", as with the other primitives.
     */
    @Column(name = "longtime")
    private long longtime;

    @Column(name = "hour")
    private int hour;

    @Column(name = "white")
    private byte white;

    /**
     * auditstatus is a numeric code, and auditstatusdesc below is a separate String column.
     * Nothing in this class keeps the two consistent, so each must be set on its own.
     */
    @Column(name = "auditstatus")
    private int auditstatus;

    @Column(name = "auditstatusdesc")
    private String auditstatusdesc;

    @Column(name = "candereason")
    private String candereason;

    @Column(name = "screener")
    private String screener;

    @Column(name = "chooser")
    private String chooser;

    /**
     * screentime, audittime and reviewtime are longs paired with the String columns naming the
     * screener, auditor and reviewer. Each time and its name are independent fields.
     */
    @Column(name = "screentime")
    private long screentime;

    @Column(name = "auditor")
    private String auditor;

    @Column(name = "examiner")
    private String examiner;

    @Column(name = "audittime")
    private long audittime;

    @Column(name = "reviewer")
    private String reviewer;

    @Column(name = "reviewtime")
    private long reviewtime;

    @Column(name = "exposure")
    private int exposure;

    @Column(name = "targetid")
    private String targetid;

    @Column(name = "libraryid")
    private String libraryid;

    @Column(name = "idnumber")
    private String idnumber;

    @Column(name = "name")
    private String name;

    @Column(name = "skincolor")
    private int skincolor;

    /**
     * ageuplimit and agelowerlimit are separate ints with no ordering enforced here. Both default
     * to 0 when unset.
     */
    @Column(name = "ageuplimit")
    private int ageuplimit;

    @Column(name = "agelowerlimit")
    private int agelowerlimit;

    @Column(name = "extinfo")
    private String extinfo;

    @Column(name = "orgid")
    private String orgid;

    @Column(name = "spfilter")
    private byte spfilter;
}
