/*
 * Carries one vehicle pass record as a JPA entity: each declared field maps to a named column, and
 * passTime also carries a fastjson date pattern. The getters and setters read and write the fields
 * directly with no checks, so every column rule below is enforced only by the persistence layer.
 * equals, hashCode and toString reach each field through its getter rather than the field itself,
 * so a subclass that overrides a getter changes all three. equals and canEqual work as a pair, and
 * hashCode hashes the same fields in the same order as equals compares them.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.bean.TabVehicleViewEs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Persistent view of a vehicle pass record. equals, hashCode and toString cover every field
 * declared here, but none inherited from TabVehicleViewEs. Two instances that differ only in
 * inherited state compare equal.
 */
@Entity
@Table(name = "motorvehicle,nonmotorvehicle")
public class TabVehicleViewEntity extends TabVehicleViewEs implements Serializable {
	
	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 3802493257744820440L;
	
	@Id
	@Column(name= "motorvehicleid",nullable = false,length = 100)
	private String motorVehicleID;
	
	/**
	 * Second part of the identity. Declared non-null, but, as with every field here, the setter
	 * stores whatever it is given, null included.
	 */
	@Id
	@Column(name = "tollgateid",nullable = false,length = 100)
	private String tollgateID;
	
	@Column(name = "deviceid",nullable = false,length = 100)
	private String deviceID;
	
	/**
	 * First of five parallel storage columns, each declared at 100 characters. That limit lives
	 * only in the mapping: the setter does not check length, so a longer string is held here
	 * without complaint.
	 */
	@Column(name = "storageurl1",nullable = true,length = 100)
	private String storageUrl1;
	
	@Column(name = "storageurl2",nullable = true,length = 100)
	private String storageUrl2;
	
	@Column(name = "storageurl3",nullable = true,length = 100)
	private String storageUrl3;
	
	@Column(name = "storageurl4",nullable = true,length = 100)
	private String storageUrl4;
	
	@Column(name = "storageurl5",nullable = true,length = 100)
	private String storageUrl5;
	
	/**
	 * JPA applies length only to string columns. It has no effect on this field or on the other
	 * Date, Integer and Double fields that declare it.
	 */
	@Column(name = "appeartime",nullable = true,length = 100)
	private Date appearTime;
	
	/**
	 * Nothing in this class orders disappearTime against appearTime; the setters accept either
	 * order and a null for either one.
	 */
	@Column(name = "disappeartime",nullable = true,length = 100)
	private Date disappearTime;
	
	/**
	 * Boxed, so null means no lane is set. In hashCode a null counts as 43 and a lane number
	 * counts as its own value, so lane 43 and a missing lane add the same amount; equals still
	 * tells them apart.
	 */
	@Column(name = "laneno",nullable = true,length = 100)
	private Integer laneNo;
	
	@Column(name = "plateclass",nullable = true,length = 100)
	private String plateClass;
	
	/**
	 * Stored independently of plateColorName; no code here derives one from the other, so setting
	 * one leaves the other unchanged, and equals compares both.
	 */
	@Column(name = "platecolor",nullable = true,length = 100)
	private String plateColor;
	
	/**
	 * The setter accepts null here. The non-null rule is declared only to the persistence layer,
	 * so a null plate number is not rejected until it reaches the database.
	 */
	@Column(name = "plateno",nullable = false,length = 100)
	private String plateNo;
	
	/**
	 * Boxed Double, so null means no speed is set. equals and hashCode both work on the double's
	 * bit pattern rather than on a rounded value, so 60.0 and 60.0000001 are different.
	 */
	@Column(name = "speed",nullable = true,length = 100)
	private Double speed;
	
	@Column(name = "direction",nullable = true,length = 100)
	private String direction;

	@Column(name = "drivingstatuscode",nullable = true,length = 100)
	private String drivingStatusCode;
	
	@Column(name = "vehicleclass",nullable = true,length = 100)
	private String vehicleClass;
	
	@Column(name= "vehiclebrand",nullable = true,length = 100)
	private String vehicleBrand;
	
	@Column(name = "vehiclemodel",nullable = true,length = 100)
	private String vehicleModel;
	
	@Column(name = "vehiclecolor",nullable = true,length = 100)
	private String vehicleColor;
	
	/**
	 * fastjson writes and parses passTime with this pattern, to the second. appearTime and
	 * disappearTime carry no format and get fastjson's default Date handling, so they serialize
	 * differently from this field.
	 */
	@Column(name= "passtime",nullable = true,length = 100)
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date passTime;
	
	/**
	 * Kept beside deviceID as its own column; the name is not looked up from the ID, so the two
	 * can disagree, and both count in equals and hashCode.
	 */
	@Column(name = "devicename",nullable = true,length = 100)
	private String deviceName;
	
	@Column(name = "tollgatename",nullable = true,length = 100)
	private String tollgateName;
	
	@Column(name = "platecolorname",nullable = true,length = 100)
	private String plateColorName;
	
	@Column(name = "vehiclecolorname",nullable = true,length = 100)
	private String vehicleColorName;
	
	@Column(name = "vehicleclassname",nullable = true,length = 100)
	private String  vehicleClassName;

	/**
	 * The partition time is kept as a String, so equals compares it as text. Two strings for the
	 * same instant in different formats are unequal.
	 */
	@Id
	@Column(name = "s_partition_time",nullable = true,length = 100)
	private String sPartitionTime;

	/**
	 * Returns the field with no default, so a record built without this value yields null even
	 * though its column is declared non-null.
	 */
	public String getMotorVehicleID() {
		return motorVehicleID;
	}

	public String getTollgateID() {
		return tollgateID;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public String getStorageUrl1() {
		return storageUrl1;
	}

	public String getStorageUrl2() {
		return storageUrl2;
	}

	public String getStorageUrl3() {
		return storageUrl3;
	}

	public String getStorageUrl4() {
		return storageUrl4;
	}

	public String getStorageUrl5() {
		return storageUrl5;
	}

	/**
	 * Returns the stored Date itself, not a copy. Date is mutable, so a caller that calls setTime
	 * on the result changes this entity, and with it the hashCode, while it may sit in a hash set.
	 */
	public Date getAppearTime() {
		return appearTime;
	}

	public Date getDisappearTime() {
		return disappearTime;
	}

	public Integer getLaneNo() {
		return laneNo;
	}

	public String getPlateClass() {
		return plateClass;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getPlateNo() {
		return plateNo;
	}

	public Double getSpeed() {
		return speed;
	}

	public String getDirection() {
		return direction;
	}

	public String getDrivingStatusCode() {
		return drivingStatusCode;
	}

	public String getVehicleClass() {
		return vehicleClass;
	}

	public String getVehicleBrand() {
		return vehicleBrand;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getVehicleColor() {
		return vehicleColor;
	}

	public Date getPassTime() {
		return passTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getTollgateName() {
		return tollgateName;
	}

	public String getPlateColorName() {
		return plateColorName;
	}

	public String getVehicleColorName() {
		return vehicleColorName;
	}

	public String getVehicleClassName() {
		return vehicleClassName;
	}

	/**
	 * Named with a capital S after get; equals, hashCode and toString all call it by this name, so
	 * renaming it means changing all three.
	 */
	public String getSPartitionTime() {
		return sPartitionTime;
	}

	/**
	 * Stores the argument unchecked; null and empty strings are both accepted here.
	 */
	public void setMotorVehicleID(String motorVehicleID) {
		this.motorVehicleID = motorVehicleID;
	}

	public void setTollgateID(String tollgateID) {
		this.tollgateID = tollgateID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setStorageUrl1(String storageUrl1) {
		this.storageUrl1 = storageUrl1;
	}

	public void setStorageUrl2(String storageUrl2) {
		this.storageUrl2 = storageUrl2;
	}

	public void setStorageUrl3(String storageUrl3) {
		this.storageUrl3 = storageUrl3;
	}

	public void setStorageUrl4(String storageUrl4) {
		this.storageUrl4 = storageUrl4;
	}

	public void setStorageUrl5(String storageUrl5) {
		this.storageUrl5 = storageUrl5;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date object
	 * also show up in this entity.
	 */
	public void setAppearTime(Date appearTime) {
		this.appearTime = appearTime;
	}

	public void setDisappearTime(Date disappearTime) {
		this.disappearTime = disappearTime;
	}

	public void setLaneNo(Integer laneNo) {
		this.laneNo = laneNo;
	}

	public void setPlateClass(String plateClass) {
		this.plateClass = plateClass;
	}

	public void setPlateColor(String plateColor) {
		this.plateColor = plateColor;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDrivingStatusCode(String drivingStatusCode) {
		this.drivingStatusCode = drivingStatusCode;
	}

	public void setVehicleClass(String vehicleClass) {
		this.vehicleClass = vehicleClass;
	}

	public void setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public void setVehicleColor(String vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	/**
	 * The Date set here keeps its milliseconds, but fastjson writes passTime only to the second,
	 * so the fraction is lost after a JSON round trip and the result no longer equals the
	 * original.
	 */
	public void setPassTime(Date passTime) {
		this.passTime = passTime;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setTollgateName(String tollgateName) {
		this.tollgateName = tollgateName;
	}

	public void setPlateColorName(String plateColorName) {
		this.plateColorName = plateColorName;
	}

	public void setVehicleColorName(String vehicleColorName) {
		this.vehicleColorName = vehicleColorName;
	}

	public void setVehicleClassName(String vehicleClassName) {
		this.vehicleClassName = vehicleClassName;
	}

	/**
	 * No format is checked or normalized here; whatever text is passed becomes part of the
	 * identity as given.
	 */
	public void setSPartitionTime(String sPartitionTime) {
		this.sPartitionTime = sPartitionTime;
	}

	/**
	 * Compares all 28 declared fields in turn and returns false at the first mismatch. A null
	 * field equals only a null field. Every field has a public setter, so equals and hashCode
	 * change whenever a field is set. Do not mutate an instance while it sits in a hash-based set
	 * or map key.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference returns true at once, skipping the 28 field comparisons below.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false without throwing; subclass
		// instances pass this check and are left to canEqual.
		if (!(o instanceof TabVehicleViewEntity)) return false;
		final TabVehicleViewEntity other = (TabVehicleViewEntity) o;
		// Asks the other object as well as this one. A subclass that overrides canEqual to reject
		// this type therefore keeps equality symmetric in both directions.
		if (!other.canEqual(this)) return false;
		// Values are held as Object, so each comparison below calls equals on the field's runtime
		// type: String, Date, Integer or Double.
		final Object this$motorVehicleID = this.getMotorVehicleID();
		final Object other$motorVehicleID = other.getMotorVehicleID();
		// Null on this side matches only null on the other; otherwise this value's equals decides,
		// and it returns false for a null argument, so a one-sided null fails either way.
		if (this$motorVehicleID == null ? other$motorVehicleID != null : !this$motorVehicleID.equals(other$motorVehicleID))
			return false;
		final Object this$tollgateID = this.getTollgateID();
		final Object other$tollgateID = other.getTollgateID();
		if (this$tollgateID == null ? other$tollgateID != null : !this$tollgateID.equals(other$tollgateID))
			return false;
		final Object this$deviceID = this.getDeviceID();
		final Object other$deviceID = other.getDeviceID();
		if (this$deviceID == null ? other$deviceID != null : !this$deviceID.equals(other$deviceID)) return false;
		final Object this$storageUrl1 = this.getStorageUrl1();
		final Object other$storageUrl1 = other.getStorageUrl1();
		if (this$storageUrl1 == null ? other$storageUrl1 != null : !this$storageUrl1.equals(other$storageUrl1))
			return false;
		final Object this$storageUrl2 = this.getStorageUrl2();
		final Object other$storageUrl2 = other.getStorageUrl2();
		if (this$storageUrl2 == null ? other$storageUrl2 != null : !this$storageUrl2.equals(other$storageUrl2))
			return false;
		final Object this$storageUrl3 = this.getStorageUrl3();
		final Object other$storageUrl3 = other.getStorageUrl3();
		if (this$storageUrl3 == null ? other$storageUrl3 != null : !this$storageUrl3.equals(other$storageUrl3))
			return false;
		final Object this$storageUrl4 = this.getStorageUrl4();
		final Object other$storageUrl4 = other.getStorageUrl4();
		if (this$storageUrl4 == null ? other$storageUrl4 != null : !this$storageUrl4.equals(other$storageUrl4))
			return false;
		final Object this$storageUrl5 = this.getStorageUrl5();
		final Object other$storageUrl5 = other.getStorageUrl5();
		if (this$storageUrl5 == null ? other$storageUrl5 != null : !this$storageUrl5.equals(other$storageUrl5))
			return false;
		final Object this$appearTime = this.getAppearTime();
		final Object other$appearTime = other.getAppearTime();
		// Date.equals compares the millisecond values, so two Dates for the same instant are equal
		// even if built differently.
		if (this$appearTime == null ? other$appearTime != null : !this$appearTime.equals(other$appearTime))
			return false;
		final Object this$disappearTime = this.getDisappearTime();
		final Object other$disappearTime = other.getDisappearTime();
		if (this$disappearTime == null ? other$disappearTime != null : !this$disappearTime.equals(other$disappearTime))
			return false;
		final Object this$laneNo = this.getLaneNo();
		final Object other$laneNo = other.getLaneNo();
		// Integer.equals compares values, so two separate Integer objects for lane 7 are equal,
		// where == on the boxes could fail outside the small cached range.
		if (this$laneNo == null ? other$laneNo != null : !this$laneNo.equals(other$laneNo)) return false;
		final Object this$plateClass = this.getPlateClass();
		final Object other$plateClass = other.getPlateClass();
		if (this$plateClass == null ? other$plateClass != null : !this$plateClass.equals(other$plateClass))
			return false;
		final Object this$plateColor = this.getPlateColor();
		final Object other$plateColor = other.getPlateColor();
		if (this$plateColor == null ? other$plateColor != null : !this$plateColor.equals(other$plateColor))
			return false;
		final Object this$plateNo = this.getPlateNo();
		final Object other$plateNo = other.getPlateNo();
		if (this$plateNo == null ? other$plateNo != null : !this$plateNo.equals(other$plateNo)) return false;
		final Object this$speed = this.getSpeed();
		final Object other$speed = other.getSpeed();
		// Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
		// primitive == comparison.
		if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
		final Object this$direction = this.getDirection();
		final Object other$direction = other.getDirection();
		if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction))
			return false;
		final Object this$drivingStatusCode = this.getDrivingStatusCode();
		final Object other$drivingStatusCode = other.getDrivingStatusCode();
		if (this$drivingStatusCode == null ? other$drivingStatusCode != null : !this$drivingStatusCode.equals(other$drivingStatusCode))
			return false;
		final Object this$vehicleClass = this.getVehicleClass();
		final Object other$vehicleClass = other.getVehicleClass();
		if (this$vehicleClass == null ? other$vehicleClass != null : !this$vehicleClass.equals(other$vehicleClass))
			return false;
		final Object this$vehicleBrand = this.getVehicleBrand();
		final Object other$vehicleBrand = other.getVehicleBrand();
		if (this$vehicleBrand == null ? other$vehicleBrand != null : !this$vehicleBrand.equals(other$vehicleBrand))
			return false;
		final Object this$vehicleModel = this.getVehicleModel();
		final Object other$vehicleModel = other.getVehicleModel();
		if (this$vehicleModel == null ? other$vehicleModel != null : !this$vehicleModel.equals(other$vehicleModel))
			return false;
		final Object this$vehicleColor = this.getVehicleColor();
		final Object other$vehicleColor = other.getVehicleColor();
		if (this$vehicleColor == null ? other$vehicleColor != null : !this$vehicleColor.equals(other$vehicleColor))
			return false;
		final Object this$passTime = this.getPassTime();
		final Object other$passTime = other.getPassTime();
		// Compared to the millisecond. Two passes at 10:00:00.100 and 10:00:00.900 both format as
		// 10:00:00 under the JSON pattern, yet are unequal here.
		if (this$passTime == null ? other$passTime != null : !this$passTime.equals(other$passTime)) return false;
		final Object this$deviceName = this.getDeviceName();
		final Object other$deviceName = other.getDeviceName();
		if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName)) return false;
		final Object this$tollgateName = this.getTollgateName();
		final Object other$tollgateName = other.getTollgateName();
		if (this$tollgateName == null ? other$tollgateName != null : !this$tollgateName.equals(other$tollgateName))
			return false;
		final Object this$plateColorName = this.getPlateColorName();
		final Object other$plateColorName = other.getPlateColorName();
		if (this$plateColorName == null ? other$plateColorName != null : !this$plateColorName.equals(other$plateColorName))
			return false;
		final Object this$vehicleColorName = this.getVehicleColorName();
		final Object other$vehicleColorName = other.getVehicleColorName();
		if (this$vehicleColorName == null ? other$vehicleColorName != null : !this$vehicleColorName.equals(other$vehicleColorName))
			return false;
		final Object this$vehicleClassName = this.getVehicleClassName();
		final Object other$vehicleClassName = other.getVehicleClassName();
		if (this$vehicleClassName == null ? other$vehicleClassName != null : !this$vehicleClassName.equals(other$vehicleClassName))
			return false;
		final Object this$sPartitionTime = this.getSPartitionTime();
		final Object other$sPartitionTime = other.getSPartitionTime();
		// The last of the three @Id fields is compared last, so records that differ only in
		// partition time pass all 27 earlier checks first.
		if (this$sPartitionTime == null ? other$sPartitionTime != null : !this$sPartitionTime.equals(other$sPartitionTime))
			return false;
		// Reached only when all 28 fields matched.
		return true;
	}

	/**
	 * A subclass that adds fields to equality should override this to accept only its own type.
	 * The check in equals relies on it.
	 */
	protected boolean canEqual(final Object other) {
		// Returns true for this class and any subclass, so a subclass that does not override it is
		// treated as comparable to a plain instance.
		return other instanceof TabVehicleViewEntity;
	}

	/**
	 * Must hash exactly the fields equals compares, or equal objects may land in different
	 * buckets. Each step computes result * 59 + fieldHash, with 43 used for a null field. int
	 * overflow wraps silently. Example with the first two fields null: 1 * 59 + 43 = 102, then 102
	 * * 59 + 43 = 6061.
	 */
	public int hashCode() {
		// Changing 59 or the null value 43 changes every hash but not equals; hash values computed
		// earlier and kept elsewhere would then no longer match new ones.
		final int PRIME = 59;
		// Starting at 1 rather than 0 means leading fields that hash to 0 still move the result: 1
		// * 59 + 0 = 59, where a start of 0 would stay 0.
		int result = 1;
		final Object $motorVehicleID = this.getMotorVehicleID();
		// String.hashCode depends only on the characters, so equal IDs from different sources hash
		// alike, matching the String.equals check in equals.
		result = result * PRIME + ($motorVehicleID == null ? 43 : $motorVehicleID.hashCode());
		final Object $tollgateID = this.getTollgateID();
		result = result * PRIME + ($tollgateID == null ? 43 : $tollgateID.hashCode());
		final Object $deviceID = this.getDeviceID();
		result = result * PRIME + ($deviceID == null ? 43 : $deviceID.hashCode());
		final Object $storageUrl1 = this.getStorageUrl1();
		result = result * PRIME + ($storageUrl1 == null ? 43 : $storageUrl1.hashCode());
		final Object $storageUrl2 = this.getStorageUrl2();
		result = result * PRIME + ($storageUrl2 == null ? 43 : $storageUrl2.hashCode());
		final Object $storageUrl3 = this.getStorageUrl3();
		result = result * PRIME + ($storageUrl3 == null ? 43 : $storageUrl3.hashCode());
		final Object $storageUrl4 = this.getStorageUrl4();
		result = result * PRIME + ($storageUrl4 == null ? 43 : $storageUrl4.hashCode());
		final Object $storageUrl5 = this.getStorageUrl5();
		result = result * PRIME + ($storageUrl5 == null ? 43 : $storageUrl5.hashCode());
		final Object $appearTime = this.getAppearTime();
		// Date.hashCode folds the millisecond time t into an int as (int)(t ^ (t >>> 32)),
		// consistent with Date.equals comparing that same time value.
		result = result * PRIME + ($appearTime == null ? 43 : $appearTime.hashCode());
		final Object $disappearTime = this.getDisappearTime();
		result = result * PRIME + ($disappearTime == null ? 43 : $disappearTime.hashCode());
		final Object $laneNo = this.getLaneNo();
		result = result * PRIME + ($laneNo == null ? 43 : $laneNo.hashCode());
		final Object $plateClass = this.getPlateClass();
		result = result * PRIME + ($plateClass == null ? 43 : $plateClass.hashCode());
		final Object $plateColor = this.getPlateColor();
		result = result * PRIME + ($plateColor == null ? 43 : $plateColor.hashCode());
		final Object $plateNo = this.getPlateNo();
		result = result * PRIME + ($plateNo == null ? 43 : $plateNo.hashCode());
		final Object $speed = this.getSpeed();
		// Double.hashCode uses the same bit pattern as Double.equals, so 0.0 and -0.0 hash
		// differently, and NaN values, which equals treats as one, all hash alike.
		result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
		final Object $direction = this.getDirection();
		result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
		final Object $drivingStatusCode = this.getDrivingStatusCode();
		result = result * PRIME + ($drivingStatusCode == null ? 43 : $drivingStatusCode.hashCode());
		final Object $vehicleClass = this.getVehicleClass();
		result = result * PRIME + ($vehicleClass == null ? 43 : $vehicleClass.hashCode());
		final Object $vehicleBrand = this.getVehicleBrand();
		result = result * PRIME + ($vehicleBrand == null ? 43 : $vehicleBrand.hashCode());
		final Object $vehicleModel = this.getVehicleModel();
		result = result * PRIME + ($vehicleModel == null ? 43 : $vehicleModel.hashCode());
		final Object $vehicleColor = this.getVehicleColor();
		result = result * PRIME + ($vehicleColor == null ? 43 : $vehicleColor.hashCode());
		final Object $passTime = this.getPassTime();
		result = result * PRIME + ($passTime == null ? 43 : $passTime.hashCode());
		final Object $deviceName = this.getDeviceName();
		result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
		final Object $tollgateName = this.getTollgateName();
		result = result * PRIME + ($tollgateName == null ? 43 : $tollgateName.hashCode());
		final Object $plateColorName = this.getPlateColorName();
		result = result * PRIME + ($plateColorName == null ? 43 : $plateColorName.hashCode());
		final Object $vehicleColorName = this.getVehicleColorName();
		result = result * PRIME + ($vehicleColorName == null ? 43 : $vehicleColorName.hashCode());
		final Object $vehicleClassName = this.getVehicleClassName();
		result = result * PRIME + ($vehicleClassName == null ? 43 : $vehicleClassName.hashCode());
		final Object $sPartitionTime = this.getSPartitionTime();
		// Each earlier term has by now been multiplied by 59 once for every later field, so moving
		// a value into a different field usually changes the result even though the same values
		// are present.
		result = result * PRIME + ($sPartitionTime == null ? 43 : $sPartitionTime.hashCode());
		// The wrapped int is returned as is; negative results are normal, and hash-based
		// collections such as HashMap accept them.
		return result;
	}

	/**
	 * Prints every field, with null printed as "null". Dates go through Date.toString in the JVM
	 * default time zone, not the passTime JSON pattern.
	 */
	public String toString() {
		// Each getter result is joined by string concatenation, which renders null as the text
		// null and calls no method on it, so toString does not throw on an empty record. Plate
		// number, storage URLs and names appear in full, so anything that logs this string records
		// them.
		return "TabVehicleViewEntity(motorVehicleID=" + this.getMotorVehicleID() + ", tollgateID=" + this.getTollgateID() + ", deviceID=" + this.getDeviceID() + ", storageUrl1=" + this.getStorageUrl1() + ", storageUrl2=" + this.getStorageUrl2() + ", storageUrl3=" + this.getStorageUrl3() + ", storageUrl4=" + this.getStorageUrl4() + ", storageUrl5=" + this.getStorageUrl5() + ", appearTime=" + this.getAppearTime() + ", disappearTime=" + this.getDisappearTime() + ", laneNo=" + this.getLaneNo() + ", plateClass=" + this.getPlateClass() + ", plateColor=" + this.getPlateColor() + ", plateNo=" + this.getPlateNo() + ", speed=" + this.getSpeed() + ", direction=" + this.getDirection() + ", drivingStatusCode=" + this.getDrivingStatusCode() + ", vehicleClass=" + this.getVehicleClass() + ", vehicleBrand=" + this.getVehicleBrand() + ", vehicleModel=" + this.getVehicleModel() + ", vehicleColor=" + this.getVehicleColor() + ", passTime=" + this.getPassTime() + ", deviceName=" + this.getDeviceName() + ", tollgateName=" + this.getTollgateName() + ", plateColorName=" + this.getPlateColorName() + ", vehicleColorName=" + this.getVehicleColorName() + ", vehicleClassName=" + this.getVehicleClassName() + ", sPartitionTime=" + this.getSPartitionTime() + ")";
	}
}
