package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 报警事件规则明细
 */
@Data
public class AlarmEventRuleInfoVo {
}
