/*
 * Maps one row of the schema-qualified motorvehicle.motorvehicle table onto a bean of the
 * MotorVehicleEs supertype, so the same object can go to code that expects that supertype. Each
 * column has its own private field whose @Column name equals the field name. The four fields
 * marked @Id (yearmonthday, motorvehicleid, tollgateid, longtime) together form the composite key
 * of a row. Every accessor is written out with @Override, so reads and writes made through a
 * supertype reference land on these mapped fields. Lombok @Data adds equals, hashCode and toString
 * over the same fields and leaves the hand-written accessors as they are.
 */
package com.dranonix.easy7.common.po;

import com.dranonix.easy7.common.bean.MotorVehicleEs;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Lombok generates only the getters and setters that are not already declared, so here it adds
 * equals, hashCode, toString and a no-argument constructor. Its equals and hashCode do not call
 * the supertype by default, so two instances compare by the fields declared in this class alone.
 */
@Data
@Table(name = "motorvehicle.motorvehicle")
public class MotorVehiclePO extends MotorVehicleEs implements Cloneable {

    /**
     * First of the four key parts. A row is identified only by the combination of yearmonthday,
     * motorvehicleid, tollgateid and longtime, so no single one of them is unique on its own.
     */
    @Id
    @Column(name = "yearmonthday")
    private String yearmonthday;

    /**
     * Because this is only one key part, the same motorvehicleid can appear in several rows as
     * long as the date text, tollgate or longtime differs.
     */
    @Id
    @Column(name = "motorvehicleid")
    private String motorvehicleid;

    /**
     * A primitive int cannot hold null, so an unset value reads as 0 and cannot be told apart from
     * a stored 0. The same holds for every int, byte, double and long field below.
     */
    @Column(name = "infokind")
    private int infokind;

    @Column(name = "sourceid")
    private String sourceid;

    /**
     * Third key part. Together with starttollgateid further down, each record carries two separate
     * tollgate identifiers, and only this one takes part in the key.
     */
    @Id
    @Column(name = "tollgateid")
    private String tollgateid;

    @Column(name = "rangeid")
    private int rangeid;

    @Column(name = "deviceid")
    private String deviceid;

    /**
     * Five fixed slots instead of a collection. Each getter and setter pair handles exactly one
     * slot, so a sixth URL has nowhere to go without a new column.
     */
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

    /**
     * The corner values are plain ints with no check between them. Nothing guarantees that
     * rightbtmx is at least lefttopx. For example, lefttopx 100 and rightbtmx 40 give rightbtmx
     * minus lefttopx = -60.
     */
    @Column(name = "lefttopx")
    private int lefttopx;

    @Column(name = "lefttopy")
    private int lefttopy;

    @Column(name = "rightbtmx")
    private int rightbtmx;

    @Column(name = "rightbtmy")
    private int rightbtmy;

    /**
     * LocalDateTime carries no zone or offset. Turning marktime, appeartime, disappeartime or
     * passtime into an epoch number such as longtime therefore needs a zone supplied from outside
     * this class.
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
     * Flags are stored as byte, not boolean, so any value from -128 to 127 is accepted. This class
     * does not restrict them to 0 and 1.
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
     * A double default of 0.0 means a record with no speed set looks like a stationary vehicle.
     */
    @Column(name = "speed")
    private double speed;

    @Column(name = "direction")
    private String direction;

    /**
     * Code-like values mix types: drivingstatuscode is a String while usingpropertiescode is an
     * int, so comparing or joining them needs an explicit conversion.
     */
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
    private int hitmarkinfo;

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

    /**
     * The reliability values also differ in type: platereliability and brandreliability are ints,
     * while platecharreliability is a String. The String can therefore hold more than one figure,
     * in whatever format the writer uses.
     */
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

    /**
     * A list kept in a single text column, so any structure inside it is encoded and decoded by
     * whoever reads or writes it, not by this class.
     */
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

    @Column(name = "illegalcode")
    private String illegalcode;

    /**
     * The start* fields are separate columns from tollgateid, direction and deviceid. Setting one
     * group leaves the other untouched.
     */
    @Column(name = "starttollgateid")
    private String starttollgateid;

    @Column(name = "startdirection")
    private String startdirection;

    @Column(name = "startdeviceid")
    private String startdeviceid;

    @Column(name = "startwebservice")
    private String startwebservice;

    /**
     * Both coordinates default to 0.0, a valid point, so a record that was never located cannot be
     * told apart from one at 0.0, 0.0.
     */
    @Column(name = "longitude")
    private double longitude;

    @Column(name = "latitude")
    private double latitude;

    /**
     * Held in one String column with no length limit in this class. Any limit comes only from the
     * table definition.
     */
    @Column(name = "alltext")
    private String alltext;

    @Column(name = "white")
    private byte white;

    /**
     * Fourth key part and the only long field. As a primitive it starts at 0, so an instance whose
     * setter was never called still carries a key value of 0, not null.
     */
    @Id
    @Column(name = "longtime")
    private long longtime;

    /**
     * Stored separately from passtime and longtime. Nothing here keeps it consistent with them, so
     * a caller that changes one must also set the others.
     */
    @Column(name = "hour")
    private int hour;

    @Column(name = "orgid")
    private String orgid;


    @Override
    public String getYearmonthday() {
        return yearmonthday;
    }

    @Override
    public String getMotorvehicleid() {
        return motorvehicleid;
    }

    @Override
    public int getInfokind() {
        return infokind;
    }

    @Override
    public String getSourceid() {
        return sourceid;
    }

    /**
     * Returns the tollgate part of the key. A keyed lookup built from a getter needs this value
     * together with the other three key getters.
     */
    @Override
    public String getTollgateid() {
        return tollgateid;
    }

    @Override
    public int getRangeid() {
        return rangeid;
    }

    @Override
    public String getDeviceid() {
        return deviceid;
    }

    @Override
    public String getStorageurl1() {
        return storageurl1;
    }

    @Override
    public String getStorageurl2() {
        return storageurl2;
    }

    @Override
    public String getStorageurl3() {
        return storageurl3;
    }

    @Override
    public String getStorageurl4() {
        return storageurl4;
    }

    @Override
    public String getStorageurl5() {
        return storageurl5;
    }

    @Override
    public int getLefttopx() {
        return lefttopx;
    }

    @Override
    public int getLefttopy() {
        return lefttopy;
    }

    @Override
    public int getRightbtmx() {
        return rightbtmx;
    }

    @Override
    public int getRightbtmy() {
        return rightbtmy;
    }

    /**
     * Returns the stored reference directly. No defensive copy is needed because LocalDateTime is
     * immutable.
     */
    @Override
    public LocalDateTime getMarktime() {
        return marktime;
    }

    @Override
    public LocalDateTime getAppeartime() {
        return appeartime;
    }

    @Override
    public LocalDateTime getDisappeartime() {
        return disappeartime;
    }

    @Override
    public int getLaneno() {
        return laneno;
    }

    /**
     * The result is a byte, so in a test such as getHasplate() == 1 the byte is widened to int
     * before comparing.
     */
    @Override
    public byte getHasplate() {
        return hasplate;
    }

    @Override
    public String getPlateclass() {
        return plateclass;
    }

    @Override
    public int getPlatecolor() {
        return platecolor;
    }

    @Override
    public String getPlateno() {
        return plateno;
    }

    @Override
    public String getPlatenokey() {
        return platenokey;
    }

    @Override
    public String getPlatenoattach() {
        return platenoattach;
    }

    @Override
    public String getPlatedescribe() {
        return platedescribe;
    }

    @Override
    public byte getIsdecked() {
        return isdecked;
    }

    @Override
    public byte getIsaltered() {
        return isaltered;
    }

    @Override
    public byte getIscovered() {
        return iscovered;
    }

    /**
     * Returns a double. Equality checks against computed speeds can miss by rounding, so a
     * tolerance is the reliable comparison.
     */
    @Override
    public double getSpeed() {
        return speed;
    }

    @Override
    public String getDirection() {
        return direction;
    }

    @Override
    public String getDrivingstatuscode() {
        return drivingstatuscode;
    }

    @Override
    public int getUsingpropertiescode() {
        return usingpropertiescode;
    }

    @Override
    public String getVehicleclass() {
        return vehicleclass;
    }

    @Override
    public int getVehiclebrand() {
        return vehiclebrand;
    }

    @Override
    public String getVehiclemodel() {
        return vehiclemodel;
    }

    @Override
    public String getVehiclestyles() {
        return vehiclestyles;
    }

    @Override
    public int getVehiclelength() {
        return vehiclelength;
    }

    @Override
    public int getVehiclewidth() {
        return vehiclewidth;
    }

    @Override
    public int getVehicleheight() {
        return vehicleheight;
    }

    @Override
    public int getVehiclecolor() {
        return vehiclecolor;
    }

    @Override
    public int getVehiclecolordepth() {
        return vehiclecolordepth;
    }

    @Override
    public String getVehiclehood() {
        return vehiclehood;
    }

    @Override
    public String getVehicletrunk() {
        return vehicletrunk;
    }

    @Override
    public String getVehiclewheel() {
        return vehiclewheel;
    }

    @Override
    public String getWheelprintedpattern() {
        return wheelprintedpattern;
    }

    @Override
    public String getVehiclewindow() {
        return vehiclewindow;
    }

    @Override
    public String getVehicleroof() {
        return vehicleroof;
    }

    @Override
    public String getVehicledoor() {
        return vehicledoor;
    }

    @Override
    public String getSideofvehicle() {
        return sideofvehicle;
    }

    @Override
    public String getCarofvehicle() {
        return carofvehicle;
    }

    @Override
    public String getRearviewmirror() {
        return rearviewmirror;
    }

    @Override
    public String getVehiclechassis() {
        return vehiclechassis;
    }

    @Override
    public String getVehicleshielding() {
        return vehicleshielding;
    }

    @Override
    public int getFilmcolor() {
        return filmcolor;
    }

    @Override
    public byte getIsmodified() {
        return ismodified;
    }

    @Override
    public int getHitmarkinfo() {
        return hitmarkinfo;
    }

    @Override
    public String getVehiclebodydesc() {
        return vehiclebodydesc;
    }

    @Override
    public String getVehiclefrontitem() {
        return vehiclefrontitem;
    }

    @Override
    public String getDescoffrontitem() {
        return descoffrontitem;
    }

    @Override
    public String getVehiclerearitem() {
        return vehiclerearitem;
    }

    @Override
    public String getDescofrearitem() {
        return descofrearitem;
    }

    @Override
    public int getNumofpassenger() {
        return numofpassenger;
    }

    /**
     * A null result means no pass time was set. Unlike the primitive fields, the LocalDateTime
     * fields can express "absent".
     */
    @Override
    public LocalDateTime getPasstime() {
        return passtime;
    }

    @Override
    public String getNameofpassedroad() {
        return nameofpassedroad;
    }

    @Override
    public byte getIssuspicious() {
        return issuspicious;
    }

    @Override
    public int getSunvisor() {
        return sunvisor;
    }

    @Override
    public int getSafetybelt() {
        return safetybelt;
    }

    @Override
    public int getCalling() {
        return calling;
    }

    @Override
    public int getPlatereliability() {
        return platereliability;
    }

    @Override
    public String getPlatecharreliability() {
        return platecharreliability;
    }

    @Override
    public int getBrandreliability() {
        return brandreliability;
    }

    /**
     * Returns 0 when unset, like the other primitive getters.
     */
    @Override
    public int getRepoid() {
        return repoid;
    }

    @Override
    public String getSensorname() {
        return sensorname;
    }

    @Override
    public String getSubimagelist() {
        return subimagelist;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public String getFeatureid() {
        return featureid;
    }

    @Override
    public String getSpecialvehicle() {
        return specialvehicle;
    }

    @Override
    public int getBackground() {
        return background;
    }

    @Override
    public int getOther() {
        return other;
    }

    @Override
    public int getCoverface() {
        return coverface;
    }

    @Override
    public int getDrivergender() {
        return drivergender;
    }

    @Override
    public int getCopilotgender() {
        return copilotgender;
    }

    @Override
    public int getPhotodirection() {
        return photodirection;
    }

    @Override
    public int getPlatestate() {
        return platestate;
    }

    @Override
    public String getRoadid() {
        return roadid;
    }

    @Override
    public int getCitypass() {
        return citypass;
    }

    @Override
    public String getIllegalcode() {
        return illegalcode;
    }

    @Override
    public String getStarttollgateid() {
        return starttollgateid;
    }

    @Override
    public String getStartdirection() {
        return startdirection;
    }

    @Override
    public String getStartdeviceid() {
        return startdeviceid;
    }

    @Override
    public String getStartwebservice() {
        return startwebservice;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getAlltext() {
        return alltext;
    }

    @Override
    public byte getWhite() {
        return white;
    }

    /**
     * Gives the last key part. When it has never been set, this returns 0, not a missing marker.
     */
    @Override
    public long getLongtime() {
        return longtime;
    }

    @Override
    public int getHour() {
        return hour;
    }

    /**
     * String getters such as this one can return null when the field was never set, unlike the
     * int-typed fields.
     */
    @Override
    public String getOrgid() {
        return orgid;
    }

    /**
     * Setters assign directly, with no validation, trimming or null check. A null String is stored
     * as given, and an empty String stays distinct from null.
     */
    @Override
    public void setYearmonthday(String yearmonthday) {
        this.yearmonthday = yearmonthday;
    }

    @Override
    public void setMotorvehicleid(String motorvehicleid) {
        this.motorvehicleid = motorvehicleid;
    }

    @Override
    public void setInfokind(int infokind) {
        this.infokind = infokind;
    }

    @Override
    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    /**
     * Changing a key part on an instance read from the table leaves it carrying a different
     * composite key from the row it came from.
     */
    @Override
    public void setTollgateid(String tollgateid) {
        this.tollgateid = tollgateid;
    }

    @Override
    public void setRangeid(int rangeid) {
        this.rangeid = rangeid;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    @Override
    public void setStorageurl1(String storageurl1) {
        this.storageurl1 = storageurl1;
    }

    @Override
    public void setStorageurl2(String storageurl2) {
        this.storageurl2 = storageurl2;
    }

    @Override
    public void setStorageurl3(String storageurl3) {
        this.storageurl3 = storageurl3;
    }

    @Override
    public void setStorageurl4(String storageurl4) {
        this.storageurl4 = storageurl4;
    }

    @Override
    public void setStorageurl5(String storageurl5) {
        this.storageurl5 = storageurl5;
    }

    /**
     * No range check is made, so negative or out-of-image coordinates are stored unchanged.
     */
    @Override
    public void setLefttopx(int lefttopx) {
        this.lefttopx = lefttopx;
    }

    @Override
    public void setLefttopy(int lefttopy) {
        this.lefttopy = lefttopy;
    }

    @Override
    public void setRightbtmx(int rightbtmx) {
        this.rightbtmx = rightbtmx;
    }

    @Override
    public void setRightbtmy(int rightbtmy) {
        this.rightbtmy = rightbtmy;
    }

    @Override
    public void setMarktime(LocalDateTime marktime) {
        this.marktime = marktime;
    }

    @Override
    public void setAppeartime(LocalDateTime appeartime) {
        this.appeartime = appeartime;
    }

    @Override
    public void setDisappeartime(LocalDateTime disappeartime) {
        this.disappeartime = disappeartime;
    }

    @Override
    public void setLaneno(int laneno) {
        this.laneno = laneno;
    }

    /**
     * The parameter is byte, so a call such as setHasplate(1) does not compile. An int argument is
     * not narrowed implicitly in a method call, so callers pass (byte) 1 instead.
     */
    @Override
    public void setHasplate(byte hasplate) {
        this.hasplate = hasplate;
    }

    @Override
    public void setPlateclass(String plateclass) {
        this.plateclass = plateclass;
    }

    @Override
    public void setPlatecolor(int platecolor) {
        this.platecolor = platecolor;
    }

    @Override
    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    @Override
    public void setPlatenokey(String platenokey) {
        this.platenokey = platenokey;
    }

    @Override
    public void setPlatenoattach(String platenoattach) {
        this.platenoattach = platenoattach;
    }

    @Override
    public void setPlatedescribe(String platedescribe) {
        this.platedescribe = platedescribe;
    }

    @Override
    public void setIsdecked(byte isdecked) {
        this.isdecked = isdecked;
    }

    @Override
    public void setIsaltered(byte isaltered) {
        this.isaltered = isaltered;
    }

    @Override
    public void setIscovered(byte iscovered) {
        this.iscovered = iscovered;
    }

    /**
     * Any double is accepted, including negatives, NaN and infinities. These are stored as given.
     */
    @Override
    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public void setDrivingstatuscode(String drivingstatuscode) {
        this.drivingstatuscode = drivingstatuscode;
    }

    @Override
    public void setUsingpropertiescode(int usingpropertiescode) {
        this.usingpropertiescode = usingpropertiescode;
    }

    @Override
    public void setVehicleclass(String vehicleclass) {
        this.vehicleclass = vehicleclass;
    }

    @Override
    public void setVehiclebrand(int vehiclebrand) {
        this.vehiclebrand = vehiclebrand;
    }

    @Override
    public void setVehiclemodel(String vehiclemodel) {
        this.vehiclemodel = vehiclemodel;
    }

    @Override
    public void setVehiclestyles(String vehiclestyles) {
        this.vehiclestyles = vehiclestyles;
    }

    @Override
    public void setVehiclelength(int vehiclelength) {
        this.vehiclelength = vehiclelength;
    }

    @Override
    public void setVehiclewidth(int vehiclewidth) {
        this.vehiclewidth = vehiclewidth;
    }

    @Override
    public void setVehicleheight(int vehicleheight) {
        this.vehicleheight = vehicleheight;
    }

    @Override
    public void setVehiclecolor(int vehiclecolor) {
        this.vehiclecolor = vehiclecolor;
    }

    @Override
    public void setVehiclecolordepth(int vehiclecolordepth) {
        this.vehiclecolordepth = vehiclecolordepth;
    }

    @Override
    public void setVehiclehood(String vehiclehood) {
        this.vehiclehood = vehiclehood;
    }

    @Override
    public void setVehicletrunk(String vehicletrunk) {
        this.vehicletrunk = vehicletrunk;
    }

    @Override
    public void setVehiclewheel(String vehiclewheel) {
        this.vehiclewheel = vehiclewheel;
    }

    @Override
    public void setWheelprintedpattern(String wheelprintedpattern) {
        this.wheelprintedpattern = wheelprintedpattern;
    }

    @Override
    public void setVehiclewindow(String vehiclewindow) {
        this.vehiclewindow = vehiclewindow;
    }

    @Override
    public void setVehicleroof(String vehicleroof) {
        this.vehicleroof = vehicleroof;
    }

    @Override
    public void setVehicledoor(String vehicledoor) {
        this.vehicledoor = vehicledoor;
    }

    @Override
    public void setSideofvehicle(String sideofvehicle) {
        this.sideofvehicle = sideofvehicle;
    }

    @Override
    public void setCarofvehicle(String carofvehicle) {
        this.carofvehicle = carofvehicle;
    }

    @Override
    public void setRearviewmirror(String rearviewmirror) {
        this.rearviewmirror = rearviewmirror;
    }

    @Override
    public void setVehiclechassis(String vehiclechassis) {
        this.vehiclechassis = vehiclechassis;
    }

    @Override
    public void setVehicleshielding(String vehicleshielding) {
        this.vehicleshielding = vehicleshielding;
    }

    @Override
    public void setFilmcolor(int filmcolor) {
        this.filmcolor = filmcolor;
    }

    @Override
    public void setIsmodified(byte ismodified) {
        this.ismodified = ismodified;
    }

    @Override
    public void setHitmarkinfo(int hitmarkinfo) {
        this.hitmarkinfo = hitmarkinfo;
    }

    @Override
    public void setVehiclebodydesc(String vehiclebodydesc) {
        this.vehiclebodydesc = vehiclebodydesc;
    }

    @Override
    public void setVehiclefrontitem(String vehiclefrontitem) {
        this.vehiclefrontitem = vehiclefrontitem;
    }

    @Override
    public void setDescoffrontitem(String descoffrontitem) {
        this.descoffrontitem = descoffrontitem;
    }

    @Override
    public void setVehiclerearitem(String vehiclerearitem) {
        this.vehiclerearitem = vehiclerearitem;
    }

    @Override
    public void setDescofrearitem(String descofrearitem) {
        this.descofrearitem = descofrearitem;
    }

    @Override
    public void setNumofpassenger(int numofpassenger) {
        this.numofpassenger = numofpassenger;
    }

    /**
     * Accepts null, which clears the pass time. The other LocalDateTime setters behave the same
     * way.
     */
    @Override
    public void setPasstime(LocalDateTime passtime) {
        this.passtime = passtime;
    }

    @Override
    public void setNameofpassedroad(String nameofpassedroad) {
        this.nameofpassedroad = nameofpassedroad;
    }

    @Override
    public void setIssuspicious(byte issuspicious) {
        this.issuspicious = issuspicious;
    }

    @Override
    public void setSunvisor(int sunvisor) {
        this.sunvisor = sunvisor;
    }

    @Override
    public void setSafetybelt(int safetybelt) {
        this.safetybelt = safetybelt;
    }

    @Override
    public void setCalling(int calling) {
        this.calling = calling;
    }

    @Override
    public void setPlatereliability(int platereliability) {
        this.platereliability = platereliability;
    }

    @Override
    public void setPlatecharreliability(String platecharreliability) {
        this.platecharreliability = platecharreliability;
    }

    @Override
    public void setBrandreliability(int brandreliability) {
        this.brandreliability = brandreliability;
    }

    /**
     * Overwrites the int directly. Passing 0 is the same as never setting it.
     */
    @Override
    public void setRepoid(int repoid) {
        this.repoid = repoid;
    }

    @Override
    public void setSensorname(String sensorname) {
        this.sensorname = sensorname;
    }

    @Override
    public void setSubimagelist(String subimagelist) {
        this.subimagelist = subimagelist;
    }

    @Override
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public void setFeatureid(String featureid) {
        this.featureid = featureid;
    }

    @Override
    public void setSpecialvehicle(String specialvehicle) {
        this.specialvehicle = specialvehicle;
    }

    @Override
    public void setBackground(int background) {
        this.background = background;
    }

    @Override
    public void setOther(int other) {
        this.other = other;
    }

    @Override
    public void setCoverface(int coverface) {
        this.coverface = coverface;
    }

    @Override
    public void setDrivergender(int drivergender) {
        this.drivergender = drivergender;
    }

    @Override
    public void setCopilotgender(int copilotgender) {
        this.copilotgender = copilotgender;
    }

    @Override
    public void setPhotodirection(int photodirection) {
        this.photodirection = photodirection;
    }

    @Override
    public void setPlatestate(int platestate) {
        this.platestate = platestate;
    }

    @Override
    public void setRoadid(String roadid) {
        this.roadid = roadid;
    }

    @Override
    public void setCitypass(int citypass) {
        this.citypass = citypass;
    }

    @Override
    public void setIllegalcode(String illegalcode) {
        this.illegalcode = illegalcode;
    }

    @Override
    public void setStarttollgateid(String starttollgateid) {
        this.starttollgateid = starttollgateid;
    }

    @Override
    public void setStartdirection(String startdirection) {
        this.startdirection = startdirection;
    }

    @Override
    public void setStartdeviceid(String startdeviceid) {
        this.startdeviceid = startdeviceid;
    }

    @Override
    public void setStartwebservice(String startwebservice) {
        this.startwebservice = startwebservice;
    }

    /**
     * No bounds check is made, so a value outside -180 to 180 is stored as given. setLatitude
     * behaves the same for -90 to 90.
     */
    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setAlltext(String alltext) {
        this.alltext = alltext;
    }

    @Override
    public void setWhite(byte white) {
        this.white = white;
    }

    /**
     * Sets the fourth key part. Whichever value is here when the object is written becomes part of
     * that row's identity.
     */
    @Override
    public void setLongtime(long longtime) {
        this.longtime = longtime;
    }

    @Override
    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * Last of the overriding setters. Like the rest, it affects only this class's field, so a
     * supertype method that reads any other storage would not see the value.
     */
    @Override
    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
