/*
 * Maps one row of table tab_device_cloud_node through JPA: an assigned string key plus device,
 * node, type, quota, audit and deletion-flag columns. The annotations sit on the fields, so the
 * provider reads and writes the fields directly rather than through the getters and setters. No
 * equals or hashCode is declared, so two instances compare by object identity.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 设备云节点信息
 *
 */
@Entity
@Table(name = "tab_device_cloud_node")
public class TabDeviceCloudNode implements Serializable {
	/**
	 * 序列值
	 */
	private static final long serialVersionUID = 1587805782416102950L;

	/**
	 * No generation strategy is declared, so the caller must assign sId before persisting; the
	 * column is unique, not null and at most 100 characters long.
	 */
	@Id
	@Column(name = "s_id", unique = true, nullable = false, length = 100)
	private String sId;

	/** 设备ID **/
	@Column(name = "s_device_id", nullable = true, length = 100)
	private String sDeviceId;

	/** 视频云平台 节点Id **/
	@Column(name = "s_node_id", nullable = true, length = 100)
	private String sNodeId;

	/** 视频云平台 节点名称 **/
	@Column(name = "s_node_name", nullable = true, length = 100)
	private String sNodeName;

	/** 应用种类 **/
	@Column(name = "s_application_type", nullable = true, length = 100)
	private String sApplicationType;

	/** 带宽配额 **/
	@Column(name = "s_bindwidth_quota", nullable = true, length = 100)
	private String sBindwidthQuota;

	/** 视频云平台 节点IP **/
	@Column(name = "s_node_ip", nullable = true, length = 100)
	private String sNodeIp;

	/** 视频云平台 节点端口 **/
	@Column(name = "i_node_port", nullable = true, length = 10)
	private Integer iNodePort;

	/** 描述 **/
	@Column(name = "s_node_description", nullable = true, length = 1000)
	private String sNodeDescription;

	/**
	 * 创建日期
	 */
	@Column(name = "dt_create_time", nullable = true)
	private Date dtCreateTime;

	/**
	 * 更改日期
	 */
	@Column(name = "dt_update_time", nullable = true)
	private Date dtUpdateTime;

	/**
	 * 创建者
	 */
	@Column(name = "s_create_user", nullable = true, length = 100)
	private String sCreateUser;

	/**
	 * 更改者
	 */
	@Column(name = "s_update_user", nullable = true, length = 100)
	private String sUpdateUser;

	/**
	 * 删除状态
	 */
	@Column(name = "i_del_flg", nullable = true, length = 10)
	private Integer iDelFlg;

	public String getSId() {
		return sId;
	}

	/**
	 * JPA does not allow changing the key of an entity that is already managed, so set it once,
	 * before the first persist.
	 */
	public void setSId(String sId) {
		this.sId = sId;
	}

	public String getSDeviceId() {
		return sDeviceId;
	}

	public void setSDeviceId(String sDeviceId) {
		this.sDeviceId = sDeviceId;
	}

	public String getSNodeId() {
		return sNodeId;
	}

	public void setSNodeId(String sNodeId) {
		this.sNodeId = sNodeId;
	}

	public String getSNodeName() {
		return sNodeName;
	}

	public void setSNodeName(String sNodeName) {
		this.sNodeName = sNodeName;
	}

	public String getSApplicationType() {
		return sApplicationType;
	}

	public void setSApplicationType(String sApplicationType) {
		this.sApplicationType = sApplicationType;
	}

	public String getSBindwidthQuota() {
		return sBindwidthQuota;
	}

	public void setSBindwidthQuota(String sBindwidthQuota) {
		this.sBindwidthQuota = sBindwidthQuota;
	}

	public String getSNodeIp() {
		return sNodeIp;
	}

	public void setSNodeIp(String sNodeIp) {
		this.sNodeIp = sNodeIp;
	}

	/**
	 * Boxed, and the column is nullable, so this returns null for a row with no port; assigning
	 * that result to an int throws NullPointerException.
	 */
	public Integer getINodePort() {
		return iNodePort;
	}

	public void setINodePort(Integer iNodePort) {
		this.iNodePort = iNodePort;
	}

	public String getSNodeDescription() {
		return sNodeDescription;
	}

	public void setSNodeDescription(String sNodeDescription) {
		this.sNodeDescription = sNodeDescription;
	}

	public Date getDtCreateTime() {
		return dtCreateTime;
	}

	/**
	 * Keeps the caller's Date object itself, so changing that object later also changes this
	 * field.
	 */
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
	 * Stored as given with no check of its value; the column accepts null.
	 */
	public void setIDelFlg(Integer iDelFlg) {
		this.iDelFlg = iDelFlg;
	}

	
}
