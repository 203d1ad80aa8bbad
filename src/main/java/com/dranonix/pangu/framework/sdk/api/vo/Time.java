package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 通行时间段
 */
@Data
public class Time {
    /**
     * 开始时间 HH:mm
     */
    private String startTime;
    /**
     * 结束时间 HH:mm
     */
    private String endTime;
}
