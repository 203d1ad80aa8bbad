package com.dranonix.easy7.device.media.mediaapi.vo;

import java.util.List;

import lombok.Data;

/**
 * Body and result of querySendList: which devices' video streams have to be forwarded by a
 * media server.
 */
@Data
public class VideoExtendVo {
    /**
     * 媒体ID
     */
    private String sMediaId;

    /**
     * 查询的设备ID列表
     */
    private List<String> sDeviceIdList;

    /**
     * 需要转发视频流的设备ID列表
     */
    private List<String> sendDeviceIdList;
}
