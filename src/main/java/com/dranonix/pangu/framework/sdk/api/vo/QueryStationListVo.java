/*
 * Groups a list of stations with leader, department and check entries, with accessors supplied by
 * Lombok.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;
import lombok.Data;

@Data
public class QueryStationListVo {
  private List<AllStationsVo> allStations;
  private String sLeaderId;
  private List<Object> checkList;
  private String sDeptId;
}
