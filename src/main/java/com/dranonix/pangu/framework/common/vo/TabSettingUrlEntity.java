/*
 * JPA entity mapped to table tab_setting_url that holds one dictionary row keyed by the string
 * column s_id. Besides key, value and description, a row carries an optional URL and mode for
 * third-party calls, creation and update times and users, and a parameter string. Each field has a
 * plain getter and setter. Because @Id is placed on a field, JPA reads and writes the columns
 * through the fields directly rather than through these accessors.
 */
package com.dranonix.pangu.framework.common.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 描述：字典维护表
 */
@Entity
@Table(name = "tab_setting_url")
public class TabSettingUrlEntity implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4586660991264187288L;

    /**
     * 字典id
     */
    @Id
    @Column(name = "s_id", unique = true, nullable = false, length = 100)
    private String sId;

    /**
     * 字典 key
     */
    @Column(name = "s_key", nullable = false, length = 100)
    private String sKey;

    /**
     * 字典 value
     */
    @Column(name = "s_value", nullable = false, length = 100)
    private String sValue;

    /**
     * 字典 描述信息
     */
    @Column(name = "s_description", nullable = false, length = 100)
    private String sDescription;

    /**
     * 第三方交互接口模拟URL
     */
    @Column(name = "s_url", nullable = true, length = 100)
    private String sUrl;

    /**
     * 第三方交互接口模拟接口方式
     */
    @Column(name = "i_mode", nullable = true, length = 10)
    private Integer iMode;

    /**
     * 创建时间
     */
    @Column(name = "dt_create_time", nullable = true)
    private Date dtCreateTime;

    /**
     * 更新时间
     */
    @Column(name = "dt_update_time", nullable = true)
    private Date dtUpdateTime;

    /**
     * 创建用户
     */
    @Column(name = "s_create_user", nullable = true, length = 100)
    private String sCreateUser;

    /**
     * 更新用户
     */
    @Column(name = "s_update_user", nullable = true, length = 100)
    private String sUpdateUser;

    /**
     * 字典 参数
     */
    @Column(name = "s_params", nullable = true, length = 500)
    private String sParams;

    /**
     * JavaBeans introspection names this property SId, not sId, because the first two letters
     * after get are both capitals, so property-based tools see a name that differs from the field.
     */
    public String getSId() {
        return sId;
    }

    /**
     * Accepts null without checking, even though s_id is declared unique and non-null.
     */
    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSKey() {
        return sKey;
    }

    public void setSKey(String sKey) {
        this.sKey = sKey;
    }

    public String getSValue() {
        return sValue;
    }

    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    public String getSDescription() {
        return sDescription;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public String getSUrl() {
        return sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    /**
     * iMode is an Integer and its column is nullable, so this can return null; unboxing the result
     * into an int would then throw.
     */
    public Integer getIMode() {
        return iMode;
    }

    public void setIMode(Integer iMode) {
        this.iMode = iMode;
    }

    /**
     * Returns the stored Date object itself, so changing it also changes this entity's state.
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

    /**
     * Nothing in this class fills the timestamps automatically; callers must set both times.
     */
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

    /**
     * s_params allows up to 500 characters, while every other string column is capped at 100.
     */
    public String getSParams() {
        return sParams;
    }

    public void setSParams(String sParams) {
        this.sParams = sParams;
    }
}
