package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 设备画布（组织树面板）参数与结果
 */
@Data
public class CanvasReturnResultVo {

    /**
     * 画布组件标识
     */
    private String com;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 设备类型集合
     */
    private List<Integer> deviceTypes;

    /**
     * 变更标识
     */
    private Boolean changeFlag;

    /**
     * 运行状态开关
     */
    private Boolean runningSwitch;
}
