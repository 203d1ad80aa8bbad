/*
 * Flat set of attributes for one host: the middleware it is operated through, its type, address
 * and port, login credentials, industry module and product type. @Data generates accessors for all
 * eleven fields.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 主机属性信息
 */
@ApiModel(description = "主机属性信息")
@Data
public class DeviceHostAttributeInfoVo {

    @ApiModelProperty("操作中间件主键ID")
    private String middlewareId;

    @ApiModelProperty("操作中间件DeviceID")
    private String middlewareDeviceId;

    @ApiModelProperty("主机类型")
    private Integer hostType;

    @ApiModelProperty("主机设备ID")
    private String hostId;

    @ApiModelProperty("主机IP类型")
    private Integer ipType;

    @ApiModelProperty("主机IP")
    private String hostIp;

    @ApiModelProperty("主机端口")
    private Integer hostPort;

    @ApiModelProperty("主机用户名")
    private String hostUsername;

    @ApiModelProperty("主机密码")
    private String hostPassword;

    @ApiModelProperty("行业属性模块ID")
    private String moduleId;

    /**
     * The Swagger label here is PM, while the field itself is named productType.
     */
    @ApiModelProperty("PM")
    private String productType;

}
