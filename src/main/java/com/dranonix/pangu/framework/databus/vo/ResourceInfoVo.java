/*
 * Describes one data-bus resource as sent when adding or editing it, with its role, routing key,
 * linked channel and status; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.databus.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "资源信息实体类，用于增加和修改资源信息")
@Data
public class ResourceInfoVo {
    @ApiModelProperty(value = "资源ID", required = true)
    private String sSrcId;
    @ApiModelProperty(value = "资源名称", required = true)
    private String sName;
    @ApiModelProperty(value = "角色(0生产者/1消费者)", required = true)
    private Integer iType;
    @ApiModelProperty(value = "路由key", required = true)
    private String sRoutingKey;
    @ApiModelProperty("描述")
    private String sDescription;
    @ApiModelProperty("创建时间")
    private String dtTime;
    @ApiModelProperty("资源关联channel")
    private String channelId;
    @ApiModelProperty(value = "资源状态 0-启用,1-停止")
    private int iStatus;
}
