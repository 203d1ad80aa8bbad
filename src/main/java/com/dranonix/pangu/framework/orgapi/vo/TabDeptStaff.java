/*
 * Plain serializable bean with no persistence annotations, pairing an sDeptId with an sStaffId and
 * carrying sDuty, iDutyLevel, sLeader, audit time and user fields, and iDelFlg. Each field has a
 * matching getter and setter that passes the value through with no validation or defaulting, so
 * every field, the timestamps included, stays null until a caller sets it.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 部门人员关联表
 */
public class TabDeptStaff implements Serializable {

    private String sId;
    private String sDeptId;
    private String sStaffId;
    private String sDuty;
    private Integer iDutyLevel;
    /**
     * Named sLeader here but sLeaderId in SyncStaffVo, so copying properties between the two by
     * name will not carry this value across.
     */
    private String sLeader;
    private Date dtCreateTime;
    private Date dtUpdateTime;
    private String sCreateUser;
    private String sUpdateUser;
    private Integer iDelFlg;

    /**
     * The accessor names capitalise the prefix letter, and java.beans introspection keeps a name
     * such as SId as is because its first two letters are upper case.
     */
    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSDeptId() {
        return sDeptId;
    }

    public void setSDeptId(String sDeptId) {
        this.sDeptId = sDeptId;
    }

    public String getSStaffId() {
        return sStaffId;
    }

    public void setSStaffId(String sStaffId) {
        this.sStaffId = sStaffId;
    }

    public String getSDuty() {
        return sDuty;
    }

    public void setSDuty(String sDuty) {
        this.sDuty = sDuty;
    }

    public Integer getIDutyLevel() {
        return iDutyLevel;
    }

    public void setIDutyLevel(Integer iDutyLevel) {
        this.iDutyLevel = iDutyLevel;
    }

    public String getSLeader() {
        return sLeader;
    }

    public void setSLeader(String sLeader) {
        this.sLeader = sLeader;
    }

    /**
     * The stored Date reference is returned as is, so a caller that mutates the returned object
     * also changes this bean's value.
     */
    public Date getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(Date dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public Date getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(Date dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public String getSCreateUser() {
        return sCreateUser;
    }

    public void setSCreateUser(String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public String getSUpdateUser() {
        return sUpdateUser;
    }

    public void setSUpdateUser(String sUpdateUser) {
        this.sUpdateUser = sUpdateUser;
    }

    public Integer getIDelFlg() {
        return iDelFlg;
    }

    public void setIDelFlg(Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }
}
