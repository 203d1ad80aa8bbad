/*
 * Describes one middleware adapter with the same identity, parent, type, code, address and
 * description fields as MiddlewareInfoVo, but without the master flag or extension info;
 * DeviceDetailVo holds these in a list.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "中间件适配器信息VO")
public class MsAdapterInfoVo {
    /**
     * Primary key of the adapter record.
     */
    @ApiModelProperty(value = "主键")
    private String sId;

    /**
     * 设备id
     */
    @ApiModelProperty(value = "设备id")
    private String sDeviceId;
    /**
     * 设备名称
     */
    @ApiModelProperty(value = "名称")
    private String sName;
    /**
     * 父设备ID
     */
    @ApiModelProperty(value = "父设备ID")
    private String sParentId;
    /**
     * 设备类型
     */
    @ApiModelProperty(value = "设备类型")
    private Integer iDeviceType;
    /**
     * 设备编号
     */
    @ApiModelProperty(value = "设备编号")
    private String sCode;
    /**
     * ip
     */
    @ApiModelProperty(value = "IP")
    private String sIp;
    /**
     * 端口
     */
    @ApiModelProperty(value = "端口号")
    private Integer iPort;
    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String sDescription;

}
