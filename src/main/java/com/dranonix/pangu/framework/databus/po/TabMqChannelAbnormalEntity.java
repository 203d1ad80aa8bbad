/*
 * JPA entity for table tab_mq_channel_abnormal. It records a channel by name and source id,
 * together with a mode and a validity time. Only s_id is NOT NULL; every other column accepts
 * null. Accessors are plain get/set pairs.
 */
package com.dranonix.pangu.framework.databus.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="tab_mq_channel_abnormal")
public class TabMqChannelAbnormalEntity implements Serializable {

	/**
	 * A fixed serialization version keeps serialized instances readable across compatible changes.
	 */
	private static final long serialVersionUID = -6993003375348039791L;

	/**
	 * Key assigned by the caller. With no generation strategy declared, it must be set before
	 * persisting.
	 */
	@Id
  	@Column(name = "s_id",unique = true,nullable = false,length=100)
	private String sId;

	/**
	 * The source id and channel name are plain strings with no mapped relation, so lookups go
	 * through these raw values.
	 */
	@Column(name = "s_src_id",nullable = true,length=100)
	private String sSrcId; 

  	@Column(name="s_channel_name",nullable = true,length=100)
	private String sChannelName; 

  	/**
  	 * JPA applies length only to string columns, so length=10 has no effect on this nullable
  	 * Integer.
  	 */
  	@Column(name="i_mode",nullable = true,length=10)
  	private Integer iMode;

  	@Column(name = "dt_valid_time", nullable = true)
	private Date dtValidTime;

  	@Column(name = "dt_create_time", nullable = true)
	private Date dtCreateTime;

  	@Column(name="s_create_user",nullable = true,length=100)
	private String sCreateUser;

  	@Column(name = "dt_update_time", nullable = true)
	private Date dtUpdateTime;

  	@Column(name="s_update_user",nullable = true,length=100)
	private String sUpdateUser;
  	
   
	public String getSId() {
		return sId;
	}

	public void setSId(String sId) {
		this.sId = sId;
	}

	public String getSSrcId() {
		return sSrcId;
	}

	public void setSSrcId(String sSrcId) {
		this.sSrcId = sSrcId;
	}

	public String getSChannelName() {
		return sChannelName;
	}

	public void setSChannelName(String sChannelName) {
		this.sChannelName = sChannelName;
	}

	public Integer getIMode() {
		return iMode;
	}

	public void setIMode(Integer iMode) {
		this.iMode = iMode;
	}

	public Date getDtValidTime() {
		return dtValidTime;
	}

	public void setDtValidTime(Date dtValidTime) {
		this.dtValidTime = dtValidTime;
	}

	public Date getDtCreateTime() {
		return dtCreateTime;
	}

	public void setDtCreateTime(Date dtCreateTime) {
		this.dtCreateTime = dtCreateTime;
	}

	public String getSCreateUser() {
		return sCreateUser;
	}

	public void setSCreateUser(String sCreateUser) {
		this.sCreateUser = sCreateUser;
	}

	public Date getDtUpdateTime() {
		return dtUpdateTime;
	}

	public void setDtUpdateTime(Date dtUpdateTime) {
		this.dtUpdateTime = dtUpdateTime;
	}

	public String getSUpdateUser() {
		return sUpdateUser;
	}

	public void setSUpdateUser(String sUpdateUser) {
		this.sUpdateUser = sUpdateUser;
	}

	

  	  	
}
