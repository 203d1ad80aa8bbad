/*
 * Holds the paging and filter values for a camera program query by organisation, caption and
 * recording status, with Lombok adding equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryVideoProgramVo {
  private String  orgId;
  private String  cameraCaption;
  /**
   * The paging and status values are Integer wrappers, so each may be null when the caller leaves
   * it unset; no range is enforced here.
   */
  private Integer pageSize;
  private Integer pageNum;
  private Integer recSetStatus;

  public String getOrgId() {
    return orgId;
  }

  public String getCameraCaption() {
    return cameraCaption;
  }

  public Integer getPageSize() {
    return pageSize;
  }

  public Integer getPageNum() {
    return pageNum;
  }

  public Integer getRecSetStatus() {
    return recSetStatus;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public void setCameraCaption(String cameraCaption) {
    this.cameraCaption = cameraCaption;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public void setPageNum(Integer pageNum) {
    this.pageNum = pageNum;
  }

  public void setRecSetStatus(Integer recSetStatus) {
    this.recSetStatus = recSetStatus;
  }
}
