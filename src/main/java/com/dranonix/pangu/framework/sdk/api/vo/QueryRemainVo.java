package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 剩余假期查询参数
 */
@Data
public class QueryRemainVo {
    /**
     * 是否分页
     */
    private Boolean needPage;
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
