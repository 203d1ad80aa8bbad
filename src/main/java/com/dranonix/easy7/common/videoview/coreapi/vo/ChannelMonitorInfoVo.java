/*
 * Holds one camera channel's display details, with Lombok @Data generating its accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.easy7.common.videoview.coreapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class ChannelMonitorInfoVo {

    /**
     * 摄像头通道标识
     */
    private String channelId;

    /**
     * 画面号
     */
    private Integer monitorNum;

    /**
     * 数据类型
     */
    private Integer dataType;

    /**
     * 摄像头类型
     */
    private Integer cameraType;

    /**
     * 摄像头树权限id
     */
    private List<String> cameraAuthoritys;

}
