package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * RTSP 地址
 */
@Data
public class GetRtspRespVo {
    /**
     * 设备ID
     */
    private String sId;
    /**
     * RTSP 地址
     */
    private String url;
}
