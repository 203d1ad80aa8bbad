package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 定时回传任务列表查询参数（分页 + 时间）
 */
@Data
public class QueryTimePassBackVo {
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
}
