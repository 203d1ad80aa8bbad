/*
 * Lombok @Data holder whose string fields tie one alarm event and its rule to a rule group.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

@Data
public class AlarmEventRuleSettingVo {

    private String id;

    private String ruleGroupId;

    private String ruleId;

    private String alarmEventId;

    private String alarmEventName;

    private String alarmEventRule;
}
