package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 云台控制请求参数，以表单方式提交
 */
@Data
public class PtzControlRequestVo {
    /**
     * 摄像机ID
     */
    private String cameraId;
    /**
     * 云台命令
     */
    private Integer command;
    /**
     * 开始/停止
     */
    private Integer start;
    /**
     * 命令参数（速度等）
     */
    private Integer param;
}
