/*
 * Lombok-generated data holder for a statistics query: a start and end time as strings, a ranking
 * rule, an organization level, a scope and free-form extra information.
 */
package com.dranonix.easy7.common.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class ConditionVo {

    /** 开始时间 */
    private String startTime;

    /** 结束时间 */
    private String endTime;

    /** 排名规则 */
    private Integer rankRule;

    /** 统计机构级别 */
    private Integer orgLevel;

    /** 统计机构 */
    private Integer statisticScope;

    /** 扩展信息 */
    private String extendInfo;
}
