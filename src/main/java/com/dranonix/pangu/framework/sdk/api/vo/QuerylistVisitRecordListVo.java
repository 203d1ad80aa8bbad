/*
 * Holds one visit record list entry as plain strings: a tag, a code and value pair, a label and
 * value pair, and an id. Lombok adds equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QuerylistVisitRecordListVo {
  /********************** 字段信息 **********************/
  private String   sTag;
  private String   sCode;
  private String   sValue;
  private String   label;
  private String   value;
  private String   sId;

  public String getSTag() {
    return sTag;
  }

  public String getSCode() {
    return sCode;
  }

  public String getSValue() {
    return sValue;
  }

  /**
   * label and value form a pair separate from sCode and sValue; no accessor copies one pair into
   * the other.
   */
  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }

  public String getSId() {
    return sId;
  }

  public void setSTag(String sTag) {
    this.sTag = sTag;
  }

  public void setSCode(String sCode) {
    this.sCode = sCode;
  }

  public void setSValue(String sValue) {
    this.sValue = sValue;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setSId(String sId) {
    this.sId = sId;
  }
}
