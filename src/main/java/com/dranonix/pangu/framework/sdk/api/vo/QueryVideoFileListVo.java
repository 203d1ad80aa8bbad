/*
 * Carries the parameters of a video file list query: a channel and device, a time window, a device
 * id list, a token and a transaction id. Lombok's @Data adds equals, hashCode and toString, and
 * the hand-written accessors use the names Lombok would give.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class QueryVideoFileListVo {
  private String schannelId;
  private String sChannelDeviceId;
  private String sId;
  /**
   * Both bounds are plain Date fields; nothing here checks that startTime precedes endTime or that
   * either is set.
   */
  private Date endTime;
  private Date startTime;
  private List<String> deviceSIdList;
  private String token;
  private String sTransId;

  public String getSchannelId() {
    return schannelId;
  }

  public String getSChannelDeviceId() {
    return sChannelDeviceId;
  }

  public String getSId() {
    return sId;
  }

  public Date getEndTime() {
    return endTime;
  }

  public Date getStartTime() {
    return startTime;
  }

  public List<String> getDeviceSIdList() {
    return deviceSIdList;
  }

  public String getToken() {
    return token;
  }

  public String getSTransId() {
    return sTransId;
  }

  public void setSchannelId(String schannelId) {
    this.schannelId = schannelId;
  }

  public void setSChannelDeviceId(String sChannelDeviceId) {
    this.sChannelDeviceId = sChannelDeviceId;
  }

  public void setSId(String sId) {
    this.sId = sId;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list show
   * through this object.
   */
  public void setDeviceSIdList(List<String> deviceSIdList) {
    this.deviceSIdList = deviceSIdList;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setSTransId(String sTransId) {
    this.sTransId = sTransId;
  }
}
