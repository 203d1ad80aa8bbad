/*
 * Holds one vehicle traffic rule as a serializable Lombok data bean: its caption, cycle type,
 * cycle length in days, and the linked time periods. The time periods are kept as single strings
 * of ids and names rather than as lists.
 */
package com.dranonix.easy7.car.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * Description: 车辆通行规则Vo类
 * </p>
 */
@ApiModel(description="车辆通行规则Vo类")
@Data
public class TabCarTrafficRuleVo implements Serializable {

    private static final long serialVersionUID = 726720200506101300L;

    @ApiModelProperty("主键S_ID")
    private String sId;

    @ApiModelProperty("通行规则名称")
    private String sCaption;

    @ApiModelProperty("类型 0：按天 1：按周 2：按月")
    private Integer iType;

    @ApiModelProperty("周期天数")
    private Integer iCycleDays;

    /**
     * Held as one String, so how several ids are joined is decided by whatever code fills it.
     */
    @ApiModelProperty("车辆通行时间段sId的集合")
    private String sTimeQuantumIds;

    @ApiModelProperty("车辆通行时间段名称的集合")
    private String sTimeQuantumNames;

}
