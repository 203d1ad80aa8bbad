/*
 * Holds filters for querying access records by organisation and device name, plus paging, with
 * accessors generated by Lombok.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryRecordListVo {
  private String accessOrgId;
  private String accessOrgName;
  private String accessInDeviceName;
  private String accessOutDeviceName;
  private Integer currentPage;
  private Integer pageSize;
}
