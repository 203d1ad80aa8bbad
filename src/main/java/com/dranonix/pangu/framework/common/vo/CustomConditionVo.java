/*
 * Carries a custom query made of an SQL fragment that precedes WHERE and a list of ConditionVo
 * entries for the clauses after it.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("tree query")
public class CustomConditionVo {
    @ApiModelProperty("sql before where")
    private String sqlStr;
    @ApiModelProperty("Query conditions after where")
    private List<ConditionVo> conditionList;
}
