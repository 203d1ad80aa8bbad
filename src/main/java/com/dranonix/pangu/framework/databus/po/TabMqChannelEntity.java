/*
 * JPA entity for table tab_mq_channel, describing one channel. It holds the channel's name, owning
 * MQ id, mode, durability, message TTL, maximum length, priority, producer and consumer connection
 * flags, description and delete-enable flag, plus audit columns. The id, name, MQ id, mode,
 * durability and maximum length are NOT NULL, and the rest accept null. Accessors are plain
 * get/set pairs.
 */
package com.dranonix.pangu.framework.databus.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="tab_mq_channel")
public class TabMqChannelEntity implements Serializable {

  private static final long serialVersionUID = -973600342565900793L;

  /**
   * Primary key of up to 100 characters, assigned by the caller. No generation strategy is
   * declared.
   */
  @Id
  @Column(name = "s_id",unique = true,nullable = false,length=100)
  private String sId;
  
  @Column(name = "s_channel_name",nullable = false,length=100)
  private String sChannelName;
  
  /**
   * Holds the owning MQ's id as a plain string; no JPA relation is mapped.
   */
  @Column(name="s_mq_id",nullable = false,length=100)
  private String sMqId;
  
  /**
   * Mode and durability must be non-null. Their length=10 has no effect, because JPA applies
   * length only to string columns.
   */
  @Column(name="i_mode",nullable = false,length=10)
  private Integer iMode;
  
  @Column(name="i_durable",nullable = false,length=10)
  private Integer iDurable;
  
  /**
   * Nullable, so a row may leave the message TTL unset.
   */
  @Column(name="i_messagettl",nullable = true,length=10)
  private Integer iMessagettl;
  
  /**
   * The producer and consumer connection flags are stored separately, each nullable and up to 100
   * characters.
   */
  @Column(name="s_conn_flg_product",nullable = true,length=100)
  private String sConnFlgProduct;
  
  @Column(name="s_conn_flg_consumer",nullable = true,length=100)
  private String sConnFlgConsumer;
  
  /**
   * The description is the only column allowing up to 500 characters.
   */
  @Column(name="s_description",nullable = true,length=500)
  private String sDescription;
  
  @Column(name="dt_create_time",nullable = true)
  private Date dtCreateTime;
  
  @Column(name="s_create_user",nullable = true,length=100)
  private String sCreateUser;
  
  @Column(name="dt_update_time",nullable = true)
  private Date dtUpdateTime;
  
  @Column(name="s_update_user",nullable = true,length=100)
  private String sUpdateUser;
  
  /**
   * Nullable Integer, so code that reads it must check for null before unboxing.
   */
  @Column(name="i_enable_delete_flg",nullable = true,length=10)
  private Integer iEnableDeleteFlg;
  
  /**
   * Maximum length is NOT NULL, so every insert and update must supply it.
   */
  @Column(name="i_channel_max_length",nullable = false,length=10)
  private Integer iChannelMaxLength;
  
  /**
   * Priority is nullable. length=1 is ignored for this Integer column and does not limit the
   * stored value.
   */
  @Column(name="i_priority",nullable = true,length=1)
  private Integer iPriority;

  public String getSId() {
  	return sId;
  }

  public void setSId(String sId) {
	 this.sId = sId;
  }

  public String getSChannelName() {
  	return sChannelName;
  }

  public void setSChannelName(String sChannelName) {
	 this.sChannelName = sChannelName;
  }

  public String getSMqId() {
  	return sMqId;
  }

  public void setSMqId(String sMqId) {
	 this.sMqId = sMqId;
  }

  public Integer getIMode() {
  	return iMode;
  }

  public void setIMode(Integer iMode) {
	 this.iMode = iMode;
  }

  public Integer getIDurable() {
  	return iDurable;
  }

  public void setIDurable(Integer iDurable) {
	 this.iDurable = iDurable;
  }

  public Integer getIMessagettl() {
  	return iMessagettl;
  }

  public void setIMessagettl(Integer iMessagettl) {
	 this.iMessagettl = iMessagettl;
  }

  public String getSConnFlgProduct() {
  	return sConnFlgProduct;
  }

  public void setSConnFlgProduct(String sConnFlgProduct) {
	 this.sConnFlgProduct = sConnFlgProduct;
  }

  public String getSConnFlgConsumer() {
  	return sConnFlgConsumer;
  }

  public void setSConnFlgConsumer(String sConnFlgConsumer) {
	 this.sConnFlgConsumer = sConnFlgConsumer;
  }

  public String getSDescription() {
  	return sDescription;
  }

  public void setSDescription(String sDescription) {
	 this.sDescription = sDescription;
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

  public Integer getIEnableDeleteFlg() {
	return iEnableDeleteFlg;
  }

  public void setIEnableDeleteFlg(Integer iEnableDeleteFlg) {
	this.iEnableDeleteFlg = iEnableDeleteFlg;
  }

  public Integer getIChannelMaxLength() {
	return iChannelMaxLength;
  }

  public void setIChannelMaxLength(Integer iChannelMaxLength) {
	this.iChannelMaxLength = iChannelMaxLength;
  }

  public Integer getIPriority() {
	return iPriority;
  }

  public void setIPriority(Integer iPriority) {
	this.iPriority = iPriority;
  }
  
}
