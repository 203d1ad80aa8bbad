/*
 * Carries the conditions for a statistics query: a start and end time window, a ranking rule, an
 * organization level, a scope and extra information.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.Date;

import lombok.Data;

@Data
public class Condition {

    /**
     * 消息发起时间
     */
    private Date startTime;

    /**
     * 消息结束时间
     */
    private Date endTime;
    /**
     * 数据排名规则
     */
    private String rankRule;
    /**
     * 层级
     */
    private String orgLevel;
    /**
     * 统计范围
     */
    private String statisticScope;
    /**
     * 额外信息
     */
    private String extendInfo;
}
