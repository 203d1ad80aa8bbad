/*
 * Wraps one access organisation id string, with accessors and Lombok equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ReturnQueryRecordListVo {
  private String accessOrgId;

  public String getAccessOrgId() {
    return accessOrgId;
  }

  public void setAccessOrgId(String accessOrgId) {
    this.accessOrgId = accessOrgId;
  }
}
