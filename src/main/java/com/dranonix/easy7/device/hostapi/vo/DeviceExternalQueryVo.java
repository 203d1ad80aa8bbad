/*
 * Lombok data bean holding one device's id, device id and outer IP; nothing here checks them, so
 * each may be null.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @Description 调用接口查询VO类（单个）, single-device counterpart of DeviceExternalBatchQueryVo
 */
@ApiModel(description = "调用接口查询VO类")
@Data
public class DeviceExternalQueryVo {

    private String id;

    private String deviceId;

    private String outerIp;

}
