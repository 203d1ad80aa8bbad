package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 回传时间段
 */
@Data
public class PassBackTimeVo {
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
}
