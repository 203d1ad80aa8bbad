/*
 * Maps the tab_station table as a JPA entity, one row per string s_id; because @Id sits on a
 * field, the provider uses field access and reads the columns directly rather than through the
 * getters. Each @Column fixes the column name, nullability and length used for schema generation,
 * and only s_id and s_name are declared non-null. The getters and setters pass values through
 * unchanged, so the entity adds no defaults or checks of its own.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <p>
 * 岗位表
 * </p>
 */
@Entity
@Table(name = "tab_station")
public class TabStation implements Serializable {

    @Id
    @Column(name = "s_id", unique = true, nullable = false, length = 100)
    private String sId;

    /**
     * With nullable = false, a null name fails at insert or update, and generated schemas bound it
     * to 100 characters.
     */
    @Column(name = "s_name", nullable = false, length = 100)
    private String sName;

    @Column(name = "s_station_type", nullable = true, length = 100)
    private String sStationType;

    @Column(name = "s_position", nullable = true, length = 100)
    private String sPosition;

    @Column(name = "s_code", nullable = true, length = 100)
    private String sCode;

    /**
     * Description allows 1000 characters, ten times the 100 used by the other string columns.
     */
    @Column(name = "s_description", nullable = true, length = 1000)
    private String sDescription;

    /**
     * JPA applies length only to string columns, so the 10 given for this Integer column does not
     * change the schema; the same holds for i_order.
     */
    @Column(name = "i_del_flg", nullable = true, length = 10)
    private Integer iDelFlg;

    /**
     * Both audit timestamps are nullable and set only by callers, since no listener or default
     * fills them here.
     */
    @Column(name = "dt_create_time", nullable = true)
    private Date dtCreateTime;

    @Column(name = "dt_update_time", nullable = true)
    private Date dtUpdateTime;

    @Column(name = "s_create_user", nullable = true, length = 100)
    private String sCreateUser;

    @Column(name = "s_update_user", nullable = true, length = 100)
    private String sUpdateUser;

    @Column(name = "i_order", nullable = true, length = 10)
    private Integer iOrder;

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSStationType() {
        return sStationType;
    }

    public void setSStationType(String sStationType) {
        this.sStationType = sStationType;
    }

    public String getSPosition() {
        return sPosition;
    }

    public void setSPosition(String sPosition) {
        this.sPosition = sPosition;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSDescription() {
        return sDescription;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public Integer getIDelFlg() {
        return iDelFlg;
    }

    public void setIDelFlg(Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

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

    public Integer getIOrder() {
        return iOrder;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

}
