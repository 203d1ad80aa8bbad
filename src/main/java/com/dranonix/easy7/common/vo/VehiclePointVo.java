/*
 * Carries one trajectory point: its coordinate values and the checkpoint id it belongs to,
 * buildable fluently or as a bean.
 */
package com.dranonix.easy7.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "车辆轨迹点位详情信息")
public class VehiclePointVo {

    /**
     * A list of doubles; the class imposes no length or ordering on it.
     */
    @ApiModelProperty("点位信息")
    private List<Double> point;

    @ApiModelProperty("卡口id")
    private String tollgateId;
}
