/*
 * Pairs a list of channel views with a list of video host views for list responses. Nothing here
 * ties an entry in one list to an entry in the other.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "通道详细信息VO,主机信息")
public class DeviceListInfoVo {

    /**
     * 通道类型Model
     **/
    @ApiModelProperty("通道信息")
    private List<ChannelInfoVo> channelInfo;
    /**
     * 视频主机Model
     **/
    @ApiModelProperty("视频通道信息")
    private List<VideoHostInfoVo> videoHostInfo;

}
