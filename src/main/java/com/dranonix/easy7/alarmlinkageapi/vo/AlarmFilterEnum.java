/*
 * Two filter rule modes, each holding a lowercase text form.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

//告警联动黑白名单规则
public enum AlarmFilterEnum {
    BLACK("black"),
    WHITE("white");
    private String rule;

    AlarmFilterEnum(String rule) {
        this.rule = rule;
    }

}
