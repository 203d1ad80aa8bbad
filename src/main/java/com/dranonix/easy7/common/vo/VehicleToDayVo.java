/*
 * Returns today's checkpoint summary counts for violations, key vehicles and key persons.
 */
package com.dranonix.easy7.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 卡口今日概况查询 出参VO
 *
 */
@Data
@ApiModel("卡口今日概况VO")
public class VehicleToDayVo {

    /**
     * Counts are boxed Integers, so an unset count stays null rather than zero.
     */
    @ApiModelProperty("车辆违规")
    private Integer violationCount;

    @ApiModelProperty("重点车辆")
    private Integer keynoteCehicleCount;

    @ApiModelProperty("重点人员")
    private Integer keynotePersonnelCount;
}
