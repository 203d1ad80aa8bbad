/*
 * Lombok bean that extends PageInfoVo, adding device-type filters and project-compression and
 * download-mode settings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class UpLoadRouterVo extends PageInfoVo {
    // 设备类型列表
    private List<Integer> iDeviceTypes;
    // 工程压缩控制
    private int iProjectControl;
    // 下载方式
    private int iDownloadType;
    // 设备类型
    private int iDeviceType;
}
