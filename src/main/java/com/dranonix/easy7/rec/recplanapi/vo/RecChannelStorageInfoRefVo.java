/*
 * Holds a channel's sId, device id and storage server id for channel recording configuration
 * lookups; Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel("通道录像配置信息查询")
@Data
public class RecChannelStorageInfoRefVo {

    /**
     * 通道Sid
     */
    @ApiModelProperty(value = "通道sId", required = false)
    private String channelSId;

    /**
     * deviceId
     */
    @ApiModelProperty(value = "deviceId", required = false)
    private String channelDeviceId;

    /**
     * 存储服务器id
     */
    private String storageServerId;
}
