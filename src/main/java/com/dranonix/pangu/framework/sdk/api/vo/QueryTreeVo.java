/*
 * Holds tree query criteria: root codes or ids, a parent id and paging; needPage is null when
 * unset.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class QueryTreeVo {

    private List<String> rootCodes;

    private List<String> rootIds;

    private Integer currentPage;

    private Boolean needPage;

    private Integer pageSize;

    private String parentId;
}
