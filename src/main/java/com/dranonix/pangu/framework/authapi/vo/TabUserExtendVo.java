/*
 * JPA entity for table tab_user_extend, where each row stores one value for one extension item of
 * one user, plus audit fields for who created or last updated it and when, and a deletion flag.
 * Columns map through annotations on the fields, while the plain getter and setter pairs serve
 * callers. The string key has no generator, so it must be set before the entity is saved.
 */
package com.dranonix.pangu.framework.authapi.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Description 用户拓展信息实体类
 **/
@Entity
@Table(name = "tab_user_extend")
public class TabUserExtendVo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = -8131271466947080380L;

    /**
     * 主键
     */
    @Id
    @Column(name = "s_id", unique = true, nullable = false, length = 100)
    private String sId;

    /**
     * 值
     */
    @Column(name = "s_value", nullable = true,  length = 500)
    private String sValue;

    /**
     * 拓展信息id
     */
    @Column(name = "s_extend_id",  nullable = true, length = 100)
    private String sExtendId;

    /**
     * 用户id
     */
    @Column(name = "s_user_id",  nullable = true, length = 100)
    private String sUserId;

    /**
     * 创建时间
     */
    @Column(name = "dt_create_time",  nullable = true)
    private Date dtCreateTime;

    /**
     * 更新时间
     */
    @Column(name = "dt_update_time",  nullable = true)
    private Date dtUpdateTime;

    /**
     * 创建人
     */
    @Column(name = "s_create_user",  nullable = true, length = 100)
    private String sCreateUser;

    /**
     * 更新人
     */
    @Column(name = "s_update_user",  nullable = true, length = 100)
    private String sUpdateUser;

    /**
     * 是否删除
     */
    @Column(name = "i_del_flg",  nullable = true, length = 10)
    private Integer iDelFlg;

    public String getSId() {
        return sId;
    }

    /**
     * The key is capped at 100 characters by its column definition and must be assigned here
     * before persisting, since nothing generates it.
     */
    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSValue() {
        return sValue;
    }

    /**
     * The column holds at most 500 characters, so longer values will not fit the schema as
     * declared.
     */
    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    public String getSExtendId() {
        return sExtendId;
    }

    public void setSExtendId(String sExtendId) {
        this.sExtendId = sExtendId;
    }

    public String getSUserId() {
        return sUserId;
    }

    public void setSUserId(String sUserId) {
        this.sUserId = sUserId;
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

    public Integer getIDelFlg() {
        return iDelFlg;
    }

    /**
     * A nullable Integer, so an unset flag is stored as NULL rather than zero.
     */
    public void setIDelFlg(Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

}
