/*
 * Carries the filter and paging inputs for a tree query, and Lombok @Data supplies the accessors.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * Every field is a reference type, so any filter or paging value left unset reads as null.
 */
@Data
public class GisTreeQueryVo {
    // 节点类型
    private List<String> resourceTypeList;
    // 子节点根节点
    private List<String> rootIds;
    private List<String> rootCodes;
    // 节点名称
    private String resourceName;
    // 父节点
    private String parentId;
    private String marked;
    // 分页查询长度
    private Integer pageSize;
    // 分页查询页码
    private Integer currentPage;
    private Integer pageNum;
}
