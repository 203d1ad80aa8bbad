package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 开门参数
 */
@Data
public class OpenDoorVo {
    /**
     * 门禁设备ID
     */
    private String deviceId;
    /**
     * 开门方式，1 设备操作，2 按设备ID开门（未给时为 0，按其他值拒绝）
     */
    private int openType;
    /**
     * 操作类型
     */
    private String type;
}
