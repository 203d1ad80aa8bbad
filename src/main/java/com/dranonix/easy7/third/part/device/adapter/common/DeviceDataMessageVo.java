package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * @description:设备数据消息，子类设置消息类型（如ALARM）
 */
@Data
public class DeviceDataMessageVo {

    /**
     * 消息类型
     */
    protected String type;

    /**
     * 设备ID
     */
    protected String deviceId;
}
