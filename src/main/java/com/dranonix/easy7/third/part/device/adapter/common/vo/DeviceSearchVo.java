/*
 * Serializable device search criteria made of a device id, a timeout, a list of device types and a
 * cache flag, with accessors generated by Lombok.
 */
package com.dranonix.easy7.third.part.device.adapter.common.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>设备搜索Vo</p>
 *
 */
@Data
public class DeviceSearchVo implements Serializable {

    private String deviceId;

    private Integer timeOut;

    private List<Integer> deviceType;

    private Boolean whetherCache;

}
