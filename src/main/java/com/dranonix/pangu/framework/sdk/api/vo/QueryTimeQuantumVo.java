package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 时间段 / 工作周期分页查询参数
 */
@Data
public class QueryTimeQuantumVo {
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
