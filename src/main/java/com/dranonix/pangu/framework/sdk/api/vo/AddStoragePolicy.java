package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 存储策略新增参数
 */
@Data
public class AddStoragePolicy {
    /**
     * 存储天数，1-365
     */
    private Integer iTimeValue;
    /**
     * 启用状态，"0" 或 "1"
     */
    private String iTimeStatus;
}
