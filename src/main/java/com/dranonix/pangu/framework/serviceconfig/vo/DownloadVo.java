package com.dranonix.pangu.framework.serviceconfig.vo;

import lombok.Data;

/**
 * 单文件下载参数
 */
@Data
public class DownloadVo {

    /** 文件服务器设备ID */
    private String deviceId;

    /** 文件key */
    private String key;
}
