/*
 * Holds a traffic time period's ID, caption and time-range string as a serializable bean; Lombok
 * generates its accessors, equality and toString.
 */
package com.dranonix.easy7.car.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "车辆通行时间段Vo类")
@Data
public class TabCarTrafficTimeVo implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable across recompiles.
     */
    private static final long serialVersionUID = 726720200430151300L;

    @ApiModelProperty(value = "主键S_ID")
    private String sId;

    @ApiModelProperty(value = "时间段名称")
    private String sCaption;

    @ApiModelProperty(value = "时间段")
    private String sTimeQuantum;
}
