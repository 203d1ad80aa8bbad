/*
 * Carries the filter lists for a device query, and Lombok @Data generates accessors, equality and
 * toString for them.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 设备通用查询信息类
 */
@ApiModel(description = "设备通用查询信息类")
@Data
public class DeviceCommonQueryVo {

    /**
     * Each list stays null until set, because nothing here checks it or gives it a default.
     */
    @ApiModelProperty("通道信息")
    private List<String> sIds;

    @ApiModelProperty("设备id列表")
    private List<String> sDeviceIds;

    @ApiModelProperty("设备类型列表")
    private List<Integer> deviceTypes;

}
