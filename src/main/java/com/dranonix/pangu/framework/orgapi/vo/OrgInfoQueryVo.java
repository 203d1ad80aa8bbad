/*
 * Query conditions for an org directory tree: parent, ids, types, a name filter and optional
 * paging.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 目录树结构查询条件（用于区域，分部，可视域管理）
 */
@Data
public class OrgInfoQueryVo {

    /**
     * 父节点ID
     */
    private String parentId;

    /**
     * 组织ID集合
     */
    private List<String> orgIdList;

    /**
     * 组织类型
     */
    private List<Integer> orgTypeIds;

    /**
     * 名称模糊查询
     */
    private String caption;

    /**
     * needPage defaults to false, and the boxed pageSize and currentPage may be null.
     */
    private boolean needPage;

    private Integer pageSize;

    private Integer currentPage;
}
