/*
 * Lombok data holder for a rule setting query: a list of rule ids and an event type name.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventRuleSettingQueryVo {

    /**
     * 已有设备的事件id
     */
    private List<String> ruleIdList;
    /**
     * 事件类型名称
     */
    private String alarmEventName;
}
