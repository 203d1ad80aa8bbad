package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 组织列表查询参数
 */
@Data
public class OrgFindAllVo {
    /**
     * 是否只查单一类型
     */
    private boolean querySingleType;
    /**
     * 是否返回详细信息
     */
    private boolean needDetail;
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 父组织ID列表
     */
    private List<String> parentOrgIds;
    /**
     * 查询类型
     */
    private Integer queryType;
}
