/*
 * Maps one row of tab_vehicle_target_library: a required name plus audit fields, a deletion flag
 * and a description. Because @Id is on a field, JPA uses field access, and the explicit getters
 * and setters are not what the persistence layer reads. The two Date fields carry a fastjson
 * format, so they serialize to JSON as text in that pattern.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 重点车库
 */
@Entity
@Table(name = "tab_vehicle_target_library")
public class TabVehicleTargetLibraryEntity implements Serializable{

	/**
	 * Kept fixed so serialized instances remain compatible when fields are added or removed.
	 */
	private static final long serialVersionUID = -746155378241161948L;
	
	/**
	 * 主键
	 */
	@Id
	@Column(name = "s_id", unique = true, nullable = false, length=100)
	private String sId;

	/**
	 * 库名称
	 */
	@Column(name = "s_name", nullable = false, length=100)
	private String sName;
	
	/**
	 * 创建时间
	 */
	@Column(name="dt_create_time", nullable = true)
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private Date dtCreateTime;
	
	/**
	 * 修改时间
	 */
	@Column(name="dt_update_time", nullable = true)
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private Date dtUpdateTime;
	
	/**
	 * 创建用户
	 */
	@Column(name="s_create_user", nullable = true, length = 100)
	private String sCreateUser;
	
	/**
	 * 修改用户
	 */
	@Column(name="s_update_user", nullable = true, length = 100)
	private String sUpdateUser;
	
	/**
	 * 删除标识
	 */
	@Column(name="i_del_flg", nullable = true, length = 10)
	private Integer iDelFlg;
	
	/**
	 * 描述
	 */
	@Column(name="s_description", nullable = true, length = 500)
	private String sDescription;

	/**
	 * Only sId and sName are mapped NOT NULL, so both must be set before persisting.
	 */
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

	/**
	 * A nullable Integer, so an unset flag reads back as null, not 0.
	 */
	public Integer getIDelFlg() {
		return iDelFlg;
	}

	public void setIDelFlg(Integer iDelFlg) {
		this.iDelFlg = iDelFlg;
	}

	public String getSDescription() {
		return sDescription;
	}

	public void setSDescription(String sDescription) {
		this.sDescription = sDescription;
	}
	
}
