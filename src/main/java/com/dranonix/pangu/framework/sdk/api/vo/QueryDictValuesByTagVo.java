/*
 * Seven String fields with no logic of their own; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryDictValuesByTagVo {

  private String sTag;
  private String sCode;
  private String sValue;
  private String label;
  private String iDisable;
  private String value;
  private String sId;
}
