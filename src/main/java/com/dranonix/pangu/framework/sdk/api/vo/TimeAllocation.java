package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 通行时间段 / 通行规则删除参数（按ID批量删除）
 */
@Data
public class TimeAllocation {
    /**
     * 要删除的ID列表
     */
    private List<String> ids;
}
