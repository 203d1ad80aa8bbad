/*
 * JPA entity for table tab_mq_channel_src. Each row links one channel id with one source id, plus
 * creation and update audit columns. The id, both link ids and both timestamps are NOT NULL, and
 * only the user columns accept null. Accessors are plain get/set pairs.
 */
package com.dranonix.pangu.framework.databus.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="tab_mq_channel_src")
public class TabMqChannelSrcEntity implements Serializable {

  private static final long serialVersionUID = 1459535731211505545L;

  /**
   * Key assigned by the caller. No uniqueness is declared on the channel and source pair, so the
   * same pair can appear in several rows with different ids.
   */
  @Id
  @Column(name = "s_id",unique = true,nullable = false,length=100)
  private String sId;
  
  /**
   * Both link columns store raw ids of up to 100 characters, with no mapped relation.
   */
  @Column(name = "s_channel_id",nullable = false,length=100)
  private String sChannelId;
  
  @Column(name="s_src_id",nullable = false,length=100)
  private String sSrcId;

  @Column(name = "dt_create_time", nullable = false)
  private Date dtCreateTime;
  
  @Column(name="s_create_user",nullable = true,length=100)
  private String sCreateUser;
  
  @Column(name = "dt_update_time", nullable = false)
  private Date dtUpdateTime;
  
  @Column(name="s_update_user",nullable = true,length=100)
  private String sUpdateUser;

  public String getSId() {
  	return sId;
  }

  public void setSId(String sId) {
	 this.sId = sId;
  }

  public String getSChannelId() {
  	return sChannelId;
  }

  public void setSChannelId(String sChannelId) {
	 this.sChannelId = sChannelId;
  }

  public String getSSrcId() {
  	return sSrcId;
  }

  public void setSSrcId(String sSrcId) {
	 this.sSrcId = sSrcId;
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
