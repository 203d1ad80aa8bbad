/*
 * Holds one structure entry with its id, code, name, description, type, parent id and station ids,
 * with accessors and equality generated by Lombok.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;
import lombok.Data;

@Data
public class QueryStructureDataListVO {
  private String sCode;
  private String sLeaderId;
  private String sDescription;
  private String sName;
  private String sDomainType;
  private List<String> sStationIds;
  private String sExtendInfo;
  private String sParentId;
  private Integer iType;
  private String sId;
}
