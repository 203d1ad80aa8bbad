/*
 * Maps one row of tab_vehicle_target: a plate number stored under a library id, plus audit fields,
 * a deletion flag and a description. The library id is a plain string column with no JPA relation
 * declared, so any related row must be loaded by a separate query. Because @Id sits on a field,
 * JPA reads and writes the fields directly and does not go through the hand-written getters and
 * setters. The two Date fields carry a fastjson format, so they serialize to JSON as text in that
 * pattern.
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
 * 重点车对象
 */
@Entity
@Table(name = "tab_vehicle_target")
public class TabVehicleTargetEntity implements Serializable{

	/**
	 * Kept fixed so that serialized instances stay readable after fields change, as long as this
	 * value is left alone.
	 */
	private static final long serialVersionUID = -3040668388195305443L;
	
	/**
	 * 主键
	 */
	@Id
	@Column(name = "s_id", unique = true, nullable = false, length=100)
	private String sId;
	
	/**
	 * 所属库id
	 */
	@Column(name = "s_library_id", nullable = false, length=100)
	private String sLibraryId;
	
	/**
	 * 车牌号
	 */
	@Column(name = "s_car_number", nullable = false, length=100)
	private String sCarNumber;
	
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
	 * sId, sLibraryId and sCarNumber are mapped NOT NULL, so all three must be set before the
	 * entity is persisted; the other columns may stay null.
	 */
	public String getSId() {
		return sId;
	}

	public void setSId(String sId) {
		this.sId = sId;
	}

	public String getSLibraryId() {
		return sLibraryId;
	}

	public void setSLibraryId(String sLibraryId) {
		this.sLibraryId = sLibraryId;
	}

	public String getSCarNumber() {
		return sCarNumber;
	}

	public void setSCarNumber(String sCarNumber) {
		this.sCarNumber = sCarNumber;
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
	 * The flag is a nullable Integer, so an unset flag reads back as null rather than 0, and
	 * callers must handle both.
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
