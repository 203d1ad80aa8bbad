/*
 * Carries a black or white list rule to the remote service: its code, enabled state, filter mode,
 * entries and creation time.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import java.util.Date;
import java.util.Set;

public class AlarmInfoLinkFilterRuleVo {
    private String code;
    /**
     * This is a primitive, so it is false unless set; an enableAlarmRule request built with only
     * code sends enable=false.
     */
    private boolean enable;
    private AlarmFilterEnum rule;
    private Set<String> list;
    /**
     * Defaults to true, so rewriteAlarmRuleList receives resetList=true unless the caller sets it
     * to false.
     */
    private boolean resetList = true;
    /**
     * Package-private and stamped at construction, so each new instance already carries a
     * timestamp.
     */
    Date createTime = new Date();

    public String getCode() {
        return code;
    }

    public boolean isEnable() {
        return enable;
    }

    public AlarmFilterEnum getRule() {
        return rule;
    }

    public Set<String> getList() {
        return list;
    }

    public boolean isResetList() {
        return resetList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRule(AlarmFilterEnum rule) {
        this.rule = rule;
    }

    public void setList(Set<String> list) {
        this.list = list;
    }

    public void setResetList(boolean resetList) {
        this.resetList = resetList;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
