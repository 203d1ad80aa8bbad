/*
 * Pairs one alarm event ID with its list of rule entries.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventRuleVo {

    private String alarmEventId;

    private List<AlarmEventRuleInfoVo> alarmEventRuleInfo;
}
