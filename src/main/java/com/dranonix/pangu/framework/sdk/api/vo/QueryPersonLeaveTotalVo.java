package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 人员请假统计查询参数
 */
@Data
public class QueryPersonLeaveTotalVo {
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 是否分页
     */
    private boolean needPage;
    /**
     * 开始日期 yyyy-MM-dd
     */
    private String startDate;
    /**
     * 结束日期 yyyy-MM-dd
     */
    private String endDate;
}
