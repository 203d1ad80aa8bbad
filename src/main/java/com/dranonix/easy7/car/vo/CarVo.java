/*
 * Serializable vehicle record whose Swagger annotations describe each field; Lombok's @Data
 * supplies accessors, equals, hashCode and toString over all fields.
 */
package com.dranonix.easy7.car.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "车辆信息Vo类")
@Data
public class CarVo implements Serializable {

    /**
     * Fixed so Java serialization uses this id rather than one computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("车牌号")
    private String plateNo;

    @ApiModelProperty("车主code")
    private String ownerCode;

    @ApiModelProperty("登记类型")
    private Integer registerType;

    @ApiModelProperty("小区")
    private String communityCode;

    /**
     * Validity start and end are kept as strings, while registerTime is a Date.
     */
    @ApiModelProperty("车牌有效开始时间")
    private String validStartTime;

    @ApiModelProperty("车牌有效结束时间")
    private String validEndTime;

    @ApiModelProperty("登记时间")
    private Date registerTime;

    @ApiModelProperty("车类型")
    private Integer carType;

    @ApiModelProperty("车辆颜色")
    private Integer carColor;

    @ApiModelProperty("车辆品牌")
    private Integer brand;

    @ApiModelProperty("车牌颜色")
    private Integer plateColor;

    @ApiModelProperty("车辆图片")
    private String pic;

    @ApiModelProperty("车辆状态")
    private Integer status;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("车辆规则")
    private String carTrafficRuleId;

    @ApiModelProperty("车辆扩展字段")
    private String extendInfo;
}
