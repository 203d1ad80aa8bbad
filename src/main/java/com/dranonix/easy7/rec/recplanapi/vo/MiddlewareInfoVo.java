/*
 * Describes one middleware device (identity, parent, type, code, network address and description)
 * as a Lombok-generated data holder that DeviceDetailVo embeds as its middleware section.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "中间件信息VO")
public class MiddlewareInfoVo {
    /**
     * Primary key; the numeric fields below are boxed Integers, so type, port and the
     * master-middleware flag can be null when unset.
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
    /**
     * 是否是总控中间件
     */
    @ApiModelProperty(value = "总控服务")
    private Integer masterServe;
    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private String sExtendInfo;
}
