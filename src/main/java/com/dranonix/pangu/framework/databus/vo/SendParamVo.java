/*
 * Holds one outgoing data-bus message with its source, routing key, priority and optional
 * post-commit callback; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.dranonix.pangu.framework.databus.dataexchange.ICallbackTransaction;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "调用databus发送消息入参vo")
@Data
public class SendParamVo {
    @ApiModelProperty(value = "资源ID", required = true)
    private String srcId;
    @ApiModelProperty("发送的消息内容")
    private String msg;
    @ApiModelProperty("完整资源信息")
    private String srcInfo;
    @ApiModelProperty("路由key")
    private String key;
    @ApiModelProperty(value = "消息优先级值0-255")
    private int priority;
    @ApiModelProperty("是否在发送消息之前启用事务提交")
    private boolean afterCommitEnable;
    @ApiModelProperty("事务提交后的回调")
    private ICallbackTransaction callbackTransaction;
}
