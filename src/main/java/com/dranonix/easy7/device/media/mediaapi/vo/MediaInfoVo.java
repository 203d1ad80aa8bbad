/*
 * Holds one streaming-media server's ID, name, IP and port, as returned by
 * queryMediaInfoByDeviceSId.
 */
package com.dranonix.easy7.device.media.mediaapi.vo;

import lombok.Data;

/**
 * iMediaPort is boxed, so it stays null when no port is given.
 */
@Data
public class MediaInfoVo {
    /**
     * 流媒体ID
     */
    private String sMediaId;

    /**
     * 流媒体名称
     */
    private String sMediaName;

    /**
     * 流媒体IP
     */
    private String sMediaIp;

    /**
     * 流媒体端口
     */
    private Integer iMediaPort;
}
