package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 获取 RTSP 地址请求参数
 */
@Data
public class GetRtspReqVo {
    /**
     * 设备ID列表
     */
    private List<String> sId;
    /**
     * IP
     */
    private String ip;
    /**
     * 端口
     */
    private String port;
    /**
     * 码流类型，"0" 或 "1"
     */
    private String type;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 存储类型
     */
    private String storageType;
}
