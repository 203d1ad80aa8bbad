/*
 * Query criteria for alarms: lists of ids, sources, levels, type codes, source types and groups, a
 * start and end time, and paging values.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AlarmInfoQueryVo {

    private List<String> sIdList;

    /**
     * 告警来源Id列表
     */
    private List<String> alarmSourceIdList;

    /**
     * 告警等级Id
     */
    private String sAlarmLevelId;

    /**
     * 告警等级范围Id
     */
    private List<String> sAlarmLevelList;

    /**
     * 告警大类列表
     */
    private List<Integer> alarmTypeList;

    /**
     * 告警小类列表
     */
    private List<Integer> alarmTypeSubList;

    /**
     * 告警来源类型列表
     */
    private List<String> alarmSourceTypeList;

    /**
     * 告警分类列表
     */
    private List<String> alarmGroupIdList;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * Each entry pairs an extend key and value with an ExtendRulerType rule that says how the
     * value is matched.
     */
    private List<extendQueryVo> extendInfo;
    Integer pageSize;

    Integer pageNum;

    /**
     * Static nested class, so entries can be built without an outer query object.
     */
    @Data
    public static class extendQueryVo {

        /**
         * 拓展字段
         */
        private String extendKey;

        /**
         * 拓展值
         */
        private String extendValue;

        /**
         * 查询规则
         */
        private ExtendRulerType queryRuler;
    }
}
