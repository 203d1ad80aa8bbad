/*
 * A mutable bean that describes one vehicle record and maps the same fields two ways: to the
 * "motorvehicle" relational table through JPA column annotations and to the "motorvehicle"
 * Elasticsearch index through Spring Data field annotations. Jackson annotations fix the JSON text
 * form of its three date-time fields. Callers fill an instance through the setters and read it
 * through the getters. equals, hashCode and toString all read every field through those getters,
 * in the same declaration order, so two instances with matching values compare equal and hash
 * alike.
 */
package com.dranonix.easy7.common.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Table;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * The table and the index share one name. The index is declared with 3 primary shards and 0
 * replicas. Elasticsearch fixes the primary shard count when an index is created, so changing
 * shards here has no effect on an existing index unless it is rebuilt. With 0 replicas each shard
 * has a single copy.
 */
@Table(name = "motorvehicle")
@Document(indexName = "motorvehicle",shards=3,replicas=0)
public class TabVehicleEs implements Serializable  {

    /**
     * Java serialization checks this value when reading a stream back in. Changing it makes bytes
     * written under the old value fail to deserialize, even if no field has changed.
     */
    private static final long serialVersionUID = 3802493257744820440L;

    
    /**
     * Spring Data uses this field as the document _id. Saving a second instance with the same
     * motorvehicleid replaces the stored document rather than adding another. Keyword type means
     * the value is indexed whole and matched exactly, not split into words.
     */
    @Id
	@Field(name="motorvehicleid",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "motorvehicleid", nullable = false, length = 100)
	private String motorvehicleid;
	
	/**
	 * Indexed and stored as a keyword, so term filters must give the exact full value, including
	 * case.
	 */
	@Field(name="tollgateid",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "tollgateid", nullable = false, length = 100)
	private String tollgateid;
	

	/**
	 * Same mapping as tollgateid: exact-match keyword, searchable and stored.
	 */
	@Field(name="deviceid",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "deviceid", nullable = false, length = 100)
	private String deviceid;

	/**
	 * index=false keeps this value out of the search index. It can be read back with the document
	 * but cannot be filtered or matched on. The same holds for storageurl2 through storageurl5.
	 */
	@Field(name="storageurl1",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "storageurl1", nullable = true, length = 100)
	private String storageurl1;

	/**
	 * Same non-searchable, stored keyword mapping as storageurl1.
	 */
	@Field(name="storageurl2",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "storageurl2", nullable = true, length = 100)
	private String storageurl2;
	
	/**
	 * Same non-searchable, stored keyword mapping as storageurl1.
	 */
	@Field(name="storageurl3",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "storageurl3", nullable = true, length = 100)
	private String storageurl3;
	
	/**
	 * Same non-searchable, stored keyword mapping as storageurl1.
	 */
	@Field(name="storageurl4",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "storageurl4", nullable = true, length = 100)
	private String storageurl4;
	
	/**
	 * Same non-searchable, stored keyword mapping as storageurl1.
	 */
	@Field(name="storageurl5",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "storageurl5", nullable = true, length = 100)
	private String storageurl5;
	
	@Field(name="appeartime",type=FieldType.Date,format=DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime appeartime;
	
	@Field(name="disappeartime",type=FieldType.Date,format=DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime disappeartime;
	
	@Field(name="laneno",type=FieldType.Integer)
	@Column(name = "laneno", nullable = true, length = 100)
	private Integer laneno;
	
	/**
	 * Exact-match keyword, searchable and stored, like the id fields.
	 */
	@Field(name="plateclass",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "plateclass", nullable = true, length = 100)
	private String plateclass;
	
	/**
	 * Exact-match keyword, searchable and stored.
	 */
	@Field(name="platecolor",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "platecolor", nullable = true, length = 100)
	private String platecolor;
	
	/**
	 * The column is declared NOT NULL, but the bean itself does not check for null. The setter
	 * accepts null, and any rejection would come from the database on write.
	 */
	@Field(name="plateno",index=true,store=true,type=FieldType.Keyword)
	@Column(name = "plateno", nullable = false, length = 100)
	private String plateno;
	
	/**
	 * Mapped as a double but with index=false, so queries cannot filter or range on speed. The
	 * value can only be read back from the stored document.
	 */
	@Field(name="speed",index=false,store=true,type=FieldType.Double)
	@Column(name = "speed", nullable = true, length = 100)
	private Double speed;
	
	/**
	 * A keyword that is not indexed, so it is returned with the document but cannot be searched.
	 */
	@Field(name="direction",index=false,store=true,type=FieldType.Keyword)
	@Column(name = "direction", nullable = true, length = 100)
	private String direction;
	
	
	@Field(name="drivingstatuscode",type=FieldType.Keyword)
	@Column(name = "drivingstatuscode", nullable = true, length = 100)
	private String drivingstatuscode;
	
	/**
	 * Default-indexed exact-match keyword.
	 */
	@Field(name="vehicleclass",type=FieldType.Keyword)
	@Column(name = "vehicleclass", nullable = true, length = 100)
	private String vehicleclass;
	
	/**
	 * Default-indexed exact-match keyword.
	 */
	@Field(name="vehiclebrand",type=FieldType.Keyword)
	@Column(name = "vehiclebrand", nullable = true, length = 100)
	private String vehiclebrand;
	
	/**
	 * Default-indexed exact-match keyword.
	 */
	@Field(name="vehiclemodel",type=FieldType.Keyword)
	@Column(name = "vehiclemodel", nullable = true, length = 100)
	private String vehiclemodel;
	
	/**
	 * Default-indexed exact-match keyword.
	 */
	@Field(name="vehiclecolor",type=FieldType.Keyword)
	@Column(name = "vehiclecolor", nullable = true, length = 100)
	private String vehiclecolor;
	
	@Field(name="passtime",type=FieldType.Date,format=DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime passtime;
	
	/**
	 * Default-indexed keyword, stored in the same table and index as the id fields it sits beside.
	 */
	@Field(name="devicename",type=FieldType.Keyword)
	@Column(name = "devicename", nullable = true, length = 100)
	private String devicename;
	
	/**
	 * Default-indexed exact-match keyword.
	 */
	@Field(name="tollgatename",type=FieldType.Keyword)
	@Column(name = "tollgatename", nullable = true, length = 100)
	private String tollgatename;
	
	/**
	 * Default-indexed exact-match keyword, separate from platecolor. The two are set
	 * independently, and nothing here keeps them consistent.
	 */
	@Field(name="platecolorname",type=FieldType.Keyword)
	@Column(name = "platecolorname", nullable = true, length = 100)
	private String platecolorname;
	
	/**
	 * Default-indexed keyword, set independently of vehiclecolor.
	 */
	@Field(name="vehiclecolorname",type=FieldType.Keyword)
	@Column(name = "vehiclecolorname", nullable = true, length = 100)
	private String vehiclecolorname;
	
	/**
	 * Default-indexed keyword, set independently of vehicleclass.
	 */
	@Field(name="vehicleclassname",type=FieldType.Keyword)
	@Column(name = "vehicleclassname", nullable = true, length = 100)
	private String vehicleclassname;
	
	/**
	 * Held as a String and mapped as a keyword, not as a date. Sorting or range queries on it
	 * compare the text character by character, not as time values.
	 */
	@Field(name="s_partition_time",type=FieldType.Keyword)
	@Column(name = "s_partition_time", nullable = true, length = 100)
	private String s_partition_time;
	
	/**
	 * A String mapped as a keyword, so ordering and range queries compare it as text, not by any
	 * numeric value it may contain.
	 */
	@Field(name="longtime",type=FieldType.Keyword)
	@Column(name = "longtime", nullable = true, length = 100)
	private String longtime;
	
	/**
	 * Each getter returns the field reference as is. equals, hashCode and toString read through
	 * these getters, so a subclass that overrides one changes those results too.
	 */
	public String getMotorvehicleid() {
		return motorvehicleid;
	}

	public String getTollgateid() {
		return tollgateid;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getStorageurl1() {
		return storageurl1;
	}

	public String getStorageurl2() {
		return storageurl2;
	}

	public String getStorageurl3() {
		return storageurl3;
	}

	public String getStorageurl4() {
		return storageurl4;
	}

	public String getStorageurl5() {
		return storageurl5;
	}

	public LocalDateTime getAppeartime() {
		return appeartime;
	}

	public LocalDateTime getDisappeartime() {
		return disappeartime;
	}

	public Integer getLaneno() {
		return laneno;
	}

	public String getPlateclass() {
		return plateclass;
	}

	public String getPlatecolor() {
		return platecolor;
	}

	public String getPlateno() {
		return plateno;
	}

	public Double getSpeed() {
		return speed;
	}

	public String getDirection() {
		return direction;
	}

	public String getDrivingstatuscode() {
		return drivingstatuscode;
	}

	public String getVehicleclass() {
		return vehicleclass;
	}

	public String getVehiclebrand() {
		return vehiclebrand;
	}

	public String getVehiclemodel() {
		return vehiclemodel;
	}

	public String getVehiclecolor() {
		return vehiclecolor;
	}

	public LocalDateTime getPasstime() {
		return passtime;
	}

	public String getDevicename() {
		return devicename;
	}

	public String getTollgatename() {
		return tollgatename;
	}

	public String getPlatecolorname() {
		return platecolorname;
	}

	public String getVehiclecolorname() {
		return vehiclecolorname;
	}

	public String getVehicleclassname() {
		return vehicleclassname;
	}

	public String getS_partition_time() {
		return s_partition_time;
	}

	public String getLongtime() {
		return longtime;
	}

	/**
	 * Setters assign with no validation or null checks. Changing a field after the instance is
	 * placed in a hash-based collection changes its hashCode, so it can no longer be found there.
	 */
	public void setMotorvehicleid(String motorvehicleid) {
		this.motorvehicleid = motorvehicleid;
	}

	public void setTollgateid(String tollgateid) {
		this.tollgateid = tollgateid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setStorageurl1(String storageurl1) {
		this.storageurl1 = storageurl1;
	}

	public void setStorageurl2(String storageurl2) {
		this.storageurl2 = storageurl2;
	}

	public void setStorageurl3(String storageurl3) {
		this.storageurl3 = storageurl3;
	}

	public void setStorageurl4(String storageurl4) {
		this.storageurl4 = storageurl4;
	}

	public void setStorageurl5(String storageurl5) {
		this.storageurl5 = storageurl5;
	}

	public void setAppeartime(LocalDateTime appeartime) {
		this.appeartime = appeartime;
	}

	public void setDisappeartime(LocalDateTime disappeartime) {
		this.disappeartime = disappeartime;
	}

	public void setLaneno(Integer laneno) {
		this.laneno = laneno;
	}

	public void setPlateclass(String plateclass) {
		this.plateclass = plateclass;
	}

	public void setPlatecolor(String platecolor) {
		this.platecolor = platecolor;
	}

	public void setPlateno(String plateno) {
		this.plateno = plateno;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDrivingstatuscode(String drivingstatuscode) {
		this.drivingstatuscode = drivingstatuscode;
	}

	public void setVehicleclass(String vehicleclass) {
		this.vehicleclass = vehicleclass;
	}

	public void setVehiclebrand(String vehiclebrand) {
		this.vehiclebrand = vehiclebrand;
	}

	public void setVehiclemodel(String vehiclemodel) {
		this.vehiclemodel = vehiclemodel;
	}

	public void setVehiclecolor(String vehiclecolor) {
		this.vehiclecolor = vehiclecolor;
	}

	public void setPasstime(LocalDateTime passtime) {
		this.passtime = passtime;
	}

	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	public void setTollgatename(String tollgatename) {
		this.tollgatename = tollgatename;
	}

	public void setPlatecolorname(String platecolorname) {
		this.platecolorname = platecolorname;
	}

	public void setVehiclecolorname(String vehiclecolorname) {
		this.vehiclecolorname = vehiclecolorname;
	}

	public void setVehicleclassname(String vehicleclassname) {
		this.vehicleclassname = vehicleclassname;
	}

	public void setS_partition_time(String s_partition_time) {
		this.s_partition_time = s_partition_time;
	}

	public void setLongtime(String longtime) {
		this.longtime = longtime;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TabVehicleEs)) {
			return false;
		}
		final TabVehicleEs other = (TabVehicleEs) o;
		// Asking the other object whether it accepts this one keeps the result symmetric. If a
		// subclass narrows canEqual to its own type, base.equals(sub) and sub.equals(base) both
		// return false.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$motorvehicleid = this.getMotorvehicleid();
		final Object other$motorvehicleid = other.getMotorvehicleid();
		// This null-safe check runs for every field. Two nulls count as equal, and null against a
		// non-null value is not equal. The same pattern repeats for each field below.
		if (this$motorvehicleid == null ? other$motorvehicleid != null : !this$motorvehicleid.equals(other$motorvehicleid)) {
			return false;
		}
		final Object this$tollgateid = this.getTollgateid();
		final Object other$tollgateid = other.getTollgateid();
		if (this$tollgateid == null ? other$tollgateid != null : !this$tollgateid.equals(other$tollgateid)) {
			return false;
		}
		final Object this$deviceid = this.getDeviceid();
		final Object other$deviceid = other.getDeviceid();
		if (this$deviceid == null ? other$deviceid != null : !this$deviceid.equals(other$deviceid)) {
			return false;
		}
		final Object this$storageurl1 = this.getStorageurl1();
		final Object other$storageurl1 = other.getStorageurl1();
		if (this$storageurl1 == null ? other$storageurl1 != null : !this$storageurl1.equals(other$storageurl1)) {
			return false;
		}
		final Object this$storageurl2 = this.getStorageurl2();
		final Object other$storageurl2 = other.getStorageurl2();
		if (this$storageurl2 == null ? other$storageurl2 != null : !this$storageurl2.equals(other$storageurl2)) {
			return false;
		}
		final Object this$storageurl3 = this.getStorageurl3();
		final Object other$storageurl3 = other.getStorageurl3();
		if (this$storageurl3 == null ? other$storageurl3 != null : !this$storageurl3.equals(other$storageurl3)) {
			return false;
		}
		final Object this$storageurl4 = this.getStorageurl4();
		final Object other$storageurl4 = other.getStorageurl4();
		if (this$storageurl4 == null ? other$storageurl4 != null : !this$storageurl4.equals(other$storageurl4)) {
			return false;
		}
		final Object this$storageurl5 = this.getStorageurl5();
		final Object other$storageurl5 = other.getStorageurl5();
		if (this$storageurl5 == null ? other$storageurl5 != null : !this$storageurl5.equals(other$storageurl5)) {
			return false;
		}
		final Object this$appeartime = this.getAppeartime();
		final Object other$appeartime = other.getAppeartime();
		// LocalDateTime.equals compares the full value down to nanoseconds. Two times that print
		// the same under the seconds-only JSON pattern can still be unequal.
		if (this$appeartime == null ? other$appeartime != null : !this$appeartime.equals(other$appeartime)) {
			return false;
		}
		final Object this$disappeartime = this.getDisappeartime();
		final Object other$disappeartime = other.getDisappeartime();
		if (this$disappeartime == null ? other$disappeartime != null : !this$disappeartime.equals(other$disappeartime)) {
			return false;
		}
		final Object this$laneno = this.getLaneno();
		final Object other$laneno = other.getLaneno();
		if (this$laneno == null ? other$laneno != null : !this$laneno.equals(other$laneno)) {
			return false;
		}
		final Object this$plateclass = this.getPlateclass();
		final Object other$plateclass = other.getPlateclass();
		if (this$plateclass == null ? other$plateclass != null : !this$plateclass.equals(other$plateclass)) {
			return false;
		}
		final Object this$platecolor = this.getPlatecolor();
		final Object other$platecolor = other.getPlatecolor();
		if (this$platecolor == null ? other$platecolor != null : !this$platecolor.equals(other$platecolor)) {
			return false;
		}
		final Object this$plateno = this.getPlateno();
		final Object other$plateno = other.getPlateno();
		if (this$plateno == null ? other$plateno != null : !this$plateno.equals(other$plateno)) {
			return false;
		}
		final Object this$speed = this.getSpeed();
		final Object other$speed = other.getSpeed();
		// Double.equals compares the bit patterns, so two NaN speeds are equal while 0.0 and -0.0
		// are not. This differs from comparing with ==.
		if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) {
			return false;
		}
		final Object this$direction = this.getDirection();
		final Object other$direction = other.getDirection();
		if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) {
			return false;
		}
		final Object this$drivingstatuscode = this.getDrivingstatuscode();
		final Object other$drivingstatuscode = other.getDrivingstatuscode();
		if (this$drivingstatuscode == null ? other$drivingstatuscode != null : !this$drivingstatuscode.equals(other$drivingstatuscode)) {
			return false;
		}
		final Object this$vehicleclass = this.getVehicleclass();
		final Object other$vehicleclass = other.getVehicleclass();
		if (this$vehicleclass == null ? other$vehicleclass != null : !this$vehicleclass.equals(other$vehicleclass)) {
			return false;
		}
		final Object this$vehiclebrand = this.getVehiclebrand();
		final Object other$vehiclebrand = other.getVehiclebrand();
		if (this$vehiclebrand == null ? other$vehiclebrand != null : !this$vehiclebrand.equals(other$vehiclebrand)) {
			return false;
		}
		final Object this$vehiclemodel = this.getVehiclemodel();
		final Object other$vehiclemodel = other.getVehiclemodel();
		if (this$vehiclemodel == null ? other$vehiclemodel != null : !this$vehiclemodel.equals(other$vehiclemodel)) {
			return false;
		}
		final Object this$vehiclecolor = this.getVehiclecolor();
		final Object other$vehiclecolor = other.getVehiclecolor();
		if (this$vehiclecolor == null ? other$vehiclecolor != null : !this$vehiclecolor.equals(other$vehiclecolor)) {
			return false;
		}
		final Object this$passtime = this.getPasstime();
		final Object other$passtime = other.getPasstime();
		// passtime is compared the same way as the other date-times, to the nanosecond.
		if (this$passtime == null ? other$passtime != null : !this$passtime.equals(other$passtime)) {
			return false;
		}
		final Object this$devicename = this.getDevicename();
		final Object other$devicename = other.getDevicename();
		if (this$devicename == null ? other$devicename != null : !this$devicename.equals(other$devicename)) {
			return false;
		}
		final Object this$tollgatename = this.getTollgatename();
		final Object other$tollgatename = other.getTollgatename();
		if (this$tollgatename == null ? other$tollgatename != null : !this$tollgatename.equals(other$tollgatename)) {
			return false;
		}
		final Object this$platecolorname = this.getPlatecolorname();
		final Object other$platecolorname = other.getPlatecolorname();
		if (this$platecolorname == null ? other$platecolorname != null : !this$platecolorname.equals(other$platecolorname)) {
			return false;
		}
		final Object this$vehiclecolorname = this.getVehiclecolorname();
		final Object other$vehiclecolorname = other.getVehiclecolorname();
		if (this$vehiclecolorname == null ? other$vehiclecolorname != null : !this$vehiclecolorname.equals(other$vehiclecolorname)) {
			return false;
		}
		final Object this$vehicleclassname = this.getVehicleclassname();
		final Object other$vehicleclassname = other.getVehicleclassname();
		if (this$vehicleclassname == null ? other$vehicleclassname != null : !this$vehicleclassname.equals(other$vehicleclassname)) {
			return false;
		}
		final Object this$s_partition_time = this.getS_partition_time();
		final Object other$s_partition_time = other.getS_partition_time();
		if (this$s_partition_time == null ? other$s_partition_time != null : !this$s_partition_time.equals(other$s_partition_time)) {
			return false;
		}
		final Object this$longtime = this.getLongtime();
		final Object other$longtime = other.getLongtime();
		// The last field's result is returned directly. This ends the chain of early returns, so
		// reaching here means every earlier field matched.
		return this$longtime == null ? other$longtime == null : this$longtime.equals(other$longtime);
	}

	/**
	 * Used by equals on the other operand. Subclasses that add state can override it to stop equal
	 * comparisons with plain TabVehicleEs objects.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TabVehicleEs;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $motorvehicleid = this.getMotorvehicleid();
		// A missing id still adds the fixed 43, so null and non-null ids give different hashes.
		result = result * PRIME + ($motorvehicleid == null ? 43 : $motorvehicleid.hashCode());
		final Object $tollgateid = this.getTollgateid();
		result = result * PRIME + ($tollgateid == null ? 43 : $tollgateid.hashCode());
		final Object $deviceid = this.getDeviceid();
		result = result * PRIME + ($deviceid == null ? 43 : $deviceid.hashCode());
		final Object $storageurl1 = this.getStorageurl1();
		result = result * PRIME + ($storageurl1 == null ? 43 : $storageurl1.hashCode());
		final Object $storageurl2 = this.getStorageurl2();
		result = result * PRIME + ($storageurl2 == null ? 43 : $storageurl2.hashCode());
		final Object $storageurl3 = this.getStorageurl3();
		result = result * PRIME + ($storageurl3 == null ? 43 : $storageurl3.hashCode());
		final Object $storageurl4 = this.getStorageurl4();
		result = result * PRIME + ($storageurl4 == null ? 43 : $storageurl4.hashCode());
		final Object $storageurl5 = this.getStorageurl5();
		result = result * PRIME + ($storageurl5 == null ? 43 : $storageurl5.hashCode());
		final Object $appeartime = this.getAppeartime();
		result = result * PRIME + ($appeartime == null ? 43 : $appeartime.hashCode());
		final Object $disappeartime = this.getDisappeartime();
		result = result * PRIME + ($disappeartime == null ? 43 : $disappeartime.hashCode());
		final Object $laneno = this.getLaneno();
		result = result * PRIME + ($laneno == null ? 43 : $laneno.hashCode());
		final Object $plateclass = this.getPlateclass();
		result = result * PRIME + ($plateclass == null ? 43 : $plateclass.hashCode());
		final Object $platecolor = this.getPlatecolor();
		result = result * PRIME + ($platecolor == null ? 43 : $platecolor.hashCode());
		final Object $plateno = this.getPlateno();
		result = result * PRIME + ($plateno == null ? 43 : $plateno.hashCode());
		final Object $speed = this.getSpeed();
		// Double.hashCode is derived from the same bits Double.equals compares, which keeps NaN
		// and signed-zero cases consistent with equals.
		result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
		final Object $direction = this.getDirection();
		result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
		final Object $drivingstatuscode = this.getDrivingstatuscode();
		result = result * PRIME + ($drivingstatuscode == null ? 43 : $drivingstatuscode.hashCode());
		final Object $vehicleclass = this.getVehicleclass();
		result = result * PRIME + ($vehicleclass == null ? 43 : $vehicleclass.hashCode());
		final Object $vehiclebrand = this.getVehiclebrand();
		result = result * PRIME + ($vehiclebrand == null ? 43 : $vehiclebrand.hashCode());
		final Object $vehiclemodel = this.getVehiclemodel();
		result = result * PRIME + ($vehiclemodel == null ? 43 : $vehiclemodel.hashCode());
		final Object $vehiclecolor = this.getVehiclecolor();
		result = result * PRIME + ($vehiclecolor == null ? 43 : $vehiclecolor.hashCode());
		final Object $passtime = this.getPasstime();
		result = result * PRIME + ($passtime == null ? 43 : $passtime.hashCode());
		final Object $devicename = this.getDevicename();
		result = result * PRIME + ($devicename == null ? 43 : $devicename.hashCode());
		final Object $tollgatename = this.getTollgatename();
		result = result * PRIME + ($tollgatename == null ? 43 : $tollgatename.hashCode());
		final Object $platecolorname = this.getPlatecolorname();
		result = result * PRIME + ($platecolorname == null ? 43 : $platecolorname.hashCode());
		final Object $vehiclecolorname = this.getVehiclecolorname();
		result = result * PRIME + ($vehiclecolorname == null ? 43 : $vehiclecolorname.hashCode());
		final Object $vehicleclassname = this.getVehicleclassname();
		result = result * PRIME + ($vehicleclassname == null ? 43 : $vehicleclassname.hashCode());
		final Object $s_partition_time = this.getS_partition_time();
		result = result * PRIME + ($s_partition_time == null ? 43 : $s_partition_time.hashCode());
		final Object $longtime = this.getLongtime();
		result = result * PRIME + ($longtime == null ? 43 : $longtime.hashCode());
		// After all the fields are folded in, the accumulated value is returned unchanged,
		// overflow included.
		return result;
	}

	@Override
	public String toString() {
		// Prints every field, including the storage URLs, with null values shown as the word null.
		// The date-times appear in LocalDateTime's ISO form with a 'T' separator, not in the
		// space-separated @JsonFormat pattern.
		return "TabVehicleEs(motorvehicleid=" + this.getMotorvehicleid() + ", tollgateid=" + this.getTollgateid() + ", deviceid=" + this.getDeviceid() + ", storageurl1=" + this.getStorageurl1() + ", storageurl2=" + this.getStorageurl2() + ", storageurl3=" + this.getStorageurl3() + ", storageurl4=" + this.getStorageurl4() + ", storageurl5=" + this.getStorageurl5() + ", appeartime=" + this.getAppeartime() + ", disappeartime=" + this.getDisappeartime() + ", laneno=" + this.getLaneno() + ", plateclass=" + this.getPlateclass() + ", platecolor=" + this.getPlatecolor() + ", plateno=" + this.getPlateno() + ", speed=" + this.getSpeed() + ", direction=" + this.getDirection() + ", drivingstatuscode=" + this.getDrivingstatuscode() + ", vehicleclass=" + this.getVehicleclass() + ", vehiclebrand=" + this.getVehiclebrand() + ", vehiclemodel=" + this.getVehiclemodel() + ", vehiclecolor=" + this.getVehiclecolor() + ", passtime=" + this.getPasstime() + ", devicename=" + this.getDevicename() + ", tollgatename=" + this.getTollgatename() + ", platecolorname=" + this.getPlatecolorname() + ", vehiclecolorname=" + this.getVehiclecolorname() + ", vehicleclassname=" + this.getVehicleclassname() + ", s_partition_time=" + this.getS_partition_time() + ", longtime=" + this.getLongtime() + ")";
	}
	
	
	
	
}
