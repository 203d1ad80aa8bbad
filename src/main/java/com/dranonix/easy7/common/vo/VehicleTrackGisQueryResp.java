/*
 * Returns one vehicle track as its number plus start and end points, built through Lombok's
 * builder or constructors.
 */
package com.dranonix.easy7.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 车辆轨迹点位查询返回值
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(description = "车辆轨迹点位查询出参")
public class VehicleTrackGisQueryResp {

    @ApiModelProperty("轨迹编号")
    private Integer tracks;

    /**
     * Either point stays null if the builder never sets it.
     */
    @ApiModelProperty("开始点位")
    private VehiclePointVo startPoint;

    @ApiModelProperty("结束点位")
    private VehiclePointVo endPoint;
}
