package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * iDeviceType is a primitive int, so an unset type reads 0, never null.
 */
@Data
public class DevicePropertyVo {
    /**
     * 操作设备的类型
     */
    private int iDeviceType;

    /**
     * 操作属性名（兼容Unique字段之外）
     */
    private String sElementKey;

    /**
     * 属性值
     */
    private String sElementValue;

    /**
     * 操作属性间的关系 equal, greater, less, nequal, ngreater, nless
     */
    private String relatively;

    /**
     * 操作符号连接，逻辑与或者逻辑或：and，or
     */
    private String operators;
}
