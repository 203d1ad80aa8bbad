/*
 * Gathers one record's channel, video host, middleware and adapter views under a single sId, so
 * that one response carries a device together with what it belongs to.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "通道主机详细信息VO,包含所属中间件和适配器信息")
public class DeviceDetailVo {
    @ApiModelProperty("主键")
    private String sId;
    /**
     * 通道类型Model
     **/
    @ApiModelProperty("通道信息")
    private ChannelInfoVo channelInfo;

    /**
     * 视频主机Model
     **/
    @ApiModelProperty("视频主机信息")
    private VideoHostInfoVo videoHostInfo;

    /**
     * 归属中间件信息Model
     **/
    @ApiModelProperty("中间件信息")
    private MiddlewareInfoVo middlewareInfo;

    /**
     * 归属适配器信息Model
     **/
    @ApiModelProperty("中间件适配器信息")
    private List<MsAdapterInfoVo> msAdapterInfoVoList;
}
