/*
 * Response model describing one captured pass of a vehicle: its time, capturing device, related
 * tollgate and image address; Lombok generates accessors, a builder and both constructors.
 */
package com.dranonix.easy7.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * @Description: 查询车辆轨迹出参
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "分页查询车辆轨迹出参")
public class VehicleTrackQueryResp {
    @ApiModelProperty("过车时间")
    private Date passTime;
    @ApiModelProperty("设备id")
    private String deviceID;
    @ApiModelProperty("卡口名称")
    private String tollgateName;
    /**
     * Lombok derives the accessor as getTollgateId, unlike the tollgateID casing of deviceID here.
     */
    @ApiModelProperty("关联卡口编号")
    private String tollgateId;
    @ApiModelProperty("抓拍图片地址")
    private String imageUrl;
}
