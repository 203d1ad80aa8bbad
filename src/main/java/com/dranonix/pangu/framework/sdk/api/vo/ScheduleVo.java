/*
 * Lombok @Data rest-time holder: start and stop hour and minute, plus an Integer enable flag.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 作息对象
 */
@Data
public class ScheduleVo {

    private Integer stop_hour;

    private Integer enable;

    private Integer start_hour;

    private Integer stop_min;

    private Integer start_min;
}
