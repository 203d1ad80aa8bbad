/*
 * Mutable Lombok @Data holder for organization query criteria, combining id lists, parent filters
 * and paging options.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrgQueryVo {
    private List<String> orgIdList;
    private Integer currentPage;
    private Boolean needPage;
    private Integer pageSize;
    private List<String> parentOrgIds;
    private Integer queryType;
    private Boolean unassorted;
    private String parentId;
}
