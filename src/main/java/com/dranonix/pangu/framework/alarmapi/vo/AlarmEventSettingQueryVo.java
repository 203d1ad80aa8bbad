/*
 * Lombok @Data holder for alarm event setting query criteria: ID lists, name strings, a status and
 * paging values.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventSettingQueryVo {
    private List<String> deviceIds;
    private String sAlarmEventId;
    private List<String> sAlarmLevelIds;
    private String sActionId;
    private String mixName;
    private List<String> mixList;
    private List<String> findList;
    private List<String> findActList;
    private String sName;
    /**
     * Integer wrappers let currentPage, pageSize and status stay null when the caller omits them.
     */
    private Integer currentPage;
    private Integer pageSize;
    private List<String> eventIds;
    private Integer status;
}
