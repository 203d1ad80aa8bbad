/*
 * JPA entity for table tab_mq_cascade. Each row links a source channel (s_from_channel_id) to a
 * target channel (s_to_channel_id), with an optional routing key for each side and an optional
 * cascade id. The id, both channel ids and both timestamps are NOT NULL. The user, cascade id and
 * routing-key columns accept null. Accessors are plain get/set pairs with no validation.
 */
package com.dranonix.pangu.framework.databus.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="tab_mq_cascade")
public class TabMqCascadeEntity implements Serializable {

  /**
   * A fixed serialization version lets serialized instances stay readable across compatible field
   * changes.
   */
  private static final long serialVersionUID = 6796787778760079550L;


  @Id
  @Column(name = "s_id",unique = true,nullable = false,length=100)
  private String sId;
  
  @Column(name = "s_from_channel_id",nullable = false,length=100)
  private String sFromChannelId;
	
  @Column(name="s_to_channel_id",nullable = false,length=100)
  private String sToChannelId;

  /**
   * The create and update times are both NOT NULL, so each must be set before an insert.
   */
  @Column(name = "dt_create_time", nullable = false)
  private Date dtCreateTime;
  
  @Column(name="s_create_user",nullable = true,length=100)
  private String sCreateUser;
  
  @Column(name = "dt_update_time", nullable = false)
  private Date dtUpdateTime;
  
  @Column(name="s_update_user",nullable = true,length=100)
  private String sUpdateUser;

  @Column(name="s_cascade_id",nullable = true,length=100)
  private String sCascadeId;

  /**
   * Routing keys hold up to 100 characters, and either end may be null.
   */
  @Column(name="s_from_routingkey",nullable = true,length=100)
  private String sFromRoutingkey;

  @Column(name="s_to_routingkey",nullable = true,length=100)
  private String sToRoutingkey;

  public String getSId() {
  	return sId;
  }

  public void setSId(String sId) {
	 this.sId = sId;
  }

  public String getSFromChannelId() {
  	return sFromChannelId;
  }

  public void setSFromChannelId(String sFromChannelId) {
	 this.sFromChannelId = sFromChannelId;
  }

  public String getSToChannelId() {
  	return sToChannelId;
  }

  public void setSToChannelId(String sToChannelId) {
	 this.sToChannelId = sToChannelId;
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

	public String getSCascadeId() {
		return sCascadeId;
	}

	public void setSCascadeId(String sCascadeId) {
		this.sCascadeId = sCascadeId;
	}

	public String getSFromRoutingkey() {
		return sFromRoutingkey;
	}

	public void setSFromRoutingkey(String sFromRoutingkey) {
		this.sFromRoutingkey = sFromRoutingkey;
	}

	public String getSToRoutingkey() {
		return sToRoutingkey;
	}

	public void setSToRoutingkey(String sToRoutingkey) {
		this.sToRoutingkey = sToRoutingkey;
	}

  
}
