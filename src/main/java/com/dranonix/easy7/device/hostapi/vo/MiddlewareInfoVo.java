/*
 * Describes a middleware device for the API: its identity, parent device, type, network address
 * and free-form extra information. Swagger annotations document each field, and Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "中间件信息VO")
public class MiddlewareInfoVo {

    @ApiModelProperty(value = "主键")
    private String sId;

    @ApiModelProperty(value = "设备id")
    private String sDeviceId;

    @ApiModelProperty(value = "名称")
    private String sName;

    @ApiModelProperty(value = "父设备ID")
    private String sParentId;

    @ApiModelProperty(value = "设备类型")
    private Integer iDeviceType;

    @ApiModelProperty(value = "设备编号")
    private String sCode;

    @ApiModelProperty(value = "IP")
    private String sIp;

    @ApiModelProperty(value = "端口号")
    private Integer iPort;

    @ApiModelProperty(value = "描述")
    private String sDescription;

    @ApiModelProperty(value = "总控服务")
    private Integer masterServe;

    /**
     * Held as a plain string; this class imposes no structure on its content.
     */
    @ApiModelProperty(value = "扩展信息")
    private String sExtendInfo;


}
