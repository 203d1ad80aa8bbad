/*
 * Holds criteria for querying processes, including date range, paging, status and type, with
 * accessors generated by Lombok.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryProcessVo {
  private String dtStart;
  private String dtEnd;
  private String sLeaveTypeId;
  private Integer pageSize;
  private Integer currentPage;
  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  private Boolean isPage;
  private String currPerson;
  private String status;
  private String name;
  private Integer type;
  private String isFinish;
}
