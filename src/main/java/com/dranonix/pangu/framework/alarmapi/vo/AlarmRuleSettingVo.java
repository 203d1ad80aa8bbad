/*
 * Carries one alarm rule setting: group id, rule id and its alarm event rules.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class AlarmRuleSettingVo {

    //规则组合ID
    private String ruleGroupId;

    //推送ID
    private String ruleId;

    //报警动作
    private List<AlarmEventRuleVo> alarmEventRuleList;
}
