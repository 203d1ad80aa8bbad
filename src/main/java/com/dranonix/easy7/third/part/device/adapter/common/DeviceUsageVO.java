/*
 * Serializable record of a device's usage, keyed by its id.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import java.io.Serializable;

import lombok.Data;

/**
 * @description:设备使用情况
 */
@Data
public class DeviceUsageVO implements Serializable {

    /**
     * Fixed serialization version.
     */
    private static final long serialVersionUID = 1L;

    /** 设备主键ID */
    private String id;
}
