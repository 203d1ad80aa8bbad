/*
 * Maps one row of the nonmotorvehicle table in the nonmotorvehicle schema to a Java object, with
 * one field per column and each column name given explicitly. Lombok generates the accessors,
 * toString, equals and hashCode. Because callSuper is false, equality compares only the fields
 * declared here and ignores anything inherited from NonMotorVehicleEs. Three fields carry @Id, so
 * a row is identified by the day, the record id and the tollgate id together.
 */
package com.dranonix.easy7.common.po;

import com.dranonix.easy7.common.bean.NonMotorVehicleEs;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 非机动车表映射实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "nonmotorvehicle.nonmotorvehicle")
public class NonMotorVehiclePO extends NonMotorVehicleEs {

	/**
	 * First part of the composite key. It is held as a String rather than a date type, so the
	 * class does not check or parse its format.
	 */
	@Id
	@Column(name = "yearmonthday")
	private String yearmonthday;

	@Id
	@Column(name = "nonmotorvehicleid")
	private String nonmotorvehicleid;

	@Column(name = "infokind")
	private int infokind;

	@Column(name = "sourceid")
	private String sourceid;

	@Column(name = "deviceid")
	private String deviceid;

	/**
	 * The box corners lefttopx/lefttopy and rightbtmx/rightbtmy are primitive ints, so a corner
	 * that was never set reads as 0 rather than null.
	 */
	@Column(name = "lefttopx")
	private int lefttopx;

	@Column(name = "lefttopy")
	private int lefttopy;

	@Column(name = "rightbtmx")
	private int rightbtmx;

	@Column(name = "rightbtmy")
	private int rightbtmy;

	@Column(name = "marktime")
	private LocalDateTime marktime;

	@Column(name = "appeartime")
	private LocalDateTime appeartime;

	@Column(name = "disappeartime")
	private LocalDateTime disappeartime;

	/**
	 * This flag and isdecked, isaltered, iscovered and ismodified are bytes rather than booleans.
	 * As primitives they default to 0 when never set.
	 */
	@Column(name = "hasplate")
	private byte hasplate;

	@Column(name = "plateclass")
	private String plateclass;

	@Column(name = "platecolor")
	private int platecolor;

	@Column(name = "plateno")
	private String plateno;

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

	@Column(name = "speed")
	private double speed;

	@Column(name = "drivingstatuscode")
	private String drivingstatuscode;

	@Column(name = "usingpropertiescode")
	private int usingpropertiescode;

	@Column(name = "vehiclebrand")
	private String vehiclebrand;

	@Column(name = "vehiclelength")
	private int vehiclelength;

	@Column(name = "vehiclewidth")
	private int vehiclewidth;

	@Column(name = "vehicleheight")
	private int vehicleheight;

	@Column(name = "vehiclecolor")
	private int vehiclecolor;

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

	@Column(name = "vehicletype")
	private String vehicletype;

	@Column(name = "repoid")
	private int repoid;

	@Column(name = "sensorname")
	private String sensorname;

	@Column(name = "subimagelist")
	private String subimagelist;

	@Column(name = "owner")
	private String owner;

	@Id
	@Column(name = "tollgateid")
	private String tollgateid;

	@Column(name = "rangeid")
	private int rangeid;

	@Column(name = "vehicleattitude")
	private int vehicleattitude;

	@Column(name = "coatcolor")
	private int coatcolor;

	@Column(name = "coattexture")
	private String coattexture;

	@Column(name = "bagstyle")
	private String bagstyle;

	@Column(name = "gendercode")
	private int gendercode;

	@Column(name = "direction")
	private int direction;

	@Column(name = "featureid")
	private String featureid;

	@Column(name = "appendant")
	private String appendant;

	@Column(name = "photodirection")
	private int photodirection;

	@Column(name = "longitude")
	private double longitude;

	@Column(name = "latitude")
	private double latitude;

	@Column(name = "alltext")
	private String alltext;

	/**
	 * Stored separately from the LocalDateTime fields. The class holds no logic that keeps it in
	 * step with marktime or the other times.
	 */
	@Column(name = "longtime")
	private long longtime;

	/**
	 * Like longtime, hour is not derived here from any time field.
	 */
	@Column(name = "hour")
	private int hour;

	@Column(name = "orgid")
	private String orgid;
}
