package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 设备数量计算: body of isMaxOut, asking whether adding devices of a type exceeds the limit.
 */
@Data
public class DeviceCalcVo {

    /**
     * 设备类型
     */
    private Integer iDeviceType;

    /**
     * 本次新增数量
     */
    private Integer addCount;
}
