/*
 * Carries time zone data for the configuration calls, with Lombok's @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.system.service.Vo;

import java.util.List;

import lombok.Data;

/**
 * 系统时区Vo
 *
 */
@Data
public class SystemTimeZoneVo {

    private String name;

    private List<String> timeZoneIdList;

    private String timeZoneId;

    private String sGMTOffsetZoneId;

    private Integer offset;

    private String localTime;

    /**
     * Every new instance starts with restart set to true unless it is changed.
     */
    private Boolean restart = true;
}
