/*
 * Holds one channel's data as a Lombok bean: its device code, sequence, code, name, camera type,
 * GPS coordinates and online flag.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 通道信息VO
 **/
@Data
public class ChannelInfoVo {

    private String deviceCode;
    private Integer channelSeq;
    private String channelCode;
    private String channelName;
    private String cameraType;
    private String gpsX;
    private String gpsY;
    private Integer isOnline;

}
