/*
 * Lombok @Data holder for one rule item of an alarm event, with generated accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * Primitive int fields start at 0, so an unset field type, operator or order reads the same as an
 * explicit 0.
 */
@Data
public class AlarmEventRuleTabVo {

    /**
     * 主键ID
     */
    private String id;
    /**
     * 报警事件ID
     */
    private String alarmEventId;
    /**
     * 规则项名称
     */
    private String ruleName;
    /**
     * 规则选择字段
     */
    private String ruleField;
    /**
     * 规则字段类型
     */
    private int ruleFieldType;
    /**
     * 规则运算符
     */
    private int ruleOperator;
    /**
     * 规则字段值
     */
    private String ruleFieldValue;
    /**
     * 排序
     */
    private int iOrder;
}
