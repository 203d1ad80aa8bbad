package com.dranonix.pangu.framework.databus.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 资源相关的全部信息实体类，用于查询资源相关的全部信息，包括资源所绑定的队列，队列所属MQ信息
 *
 */
@Data
@ApiModel(description = "All information entity classes related to resources, used to query all related information of resources, including bound queues and MQ information to which the queues belong.")
public class SrcAllInfoVo {
    /**
     * 资源ID
     */
    @ApiModelProperty(value = "Resource ID", required = true)
    private String sSrcId;

    /**
     * 资源名称
     */
    @ApiModelProperty(value = "Resource Name")
    private String sName;

    /**
     * 角色（0生产者/1消费者）
     */
    @ApiModelProperty(value = "Role (0 producer/1 consumer)")
    private Integer iType;

    /**
     * 资源状态（0启用/1禁用）
     */
    @ApiModelProperty(value = "Resource status (0 enabled/1 disabled)")
    private Integer iStatus;

    /**
     * 路由键
     */
    @ApiModelProperty(value = "routing key")
    private String sRoutingKey;

    /**
     * 资源关联通道
     */
    @ApiModelProperty(value = "Resource associated channel")
    private String channelId;

    /**
     * 队列名称
     */
    @ApiModelProperty(value = "queue name")
    private String sChannelName;

    /**
     * 是否持久化，0是，1否
     */
    @ApiModelProperty(value = "Whether to persist, 0 yes, 1 no")
    private Integer iDurable;

    /**
     * 队列模式
     */
    @ApiModelProperty(value = "queue mode")
    private Integer iMode;

    /**
     * 消息中间件ID
     */
    @ApiModelProperty(value = "Message middleware ID")
    private String sMqId;

    /**
     * 消息中间件名称
     */
    @ApiModelProperty(value = "Message middleware name")
    private String sMqName;

    /**
     * mq类型
     */
    @ApiModelProperty(value = "mq type")
    private Integer iMqType;

    /**
     * IP
     */
    @ApiModelProperty(value = "IP")
    private String sIp;

    /**
     * PORT
     */
    @ApiModelProperty(value = "PORT")
    private Integer iPort;

    /**
     * WebSocket端口
     */
    @ApiModelProperty(value = "WebSocket port")
    private Integer iWebsocketPort;

    /**
     * 用户名
     */
    @ApiModelProperty(value = "username")
    private String sUsername;

    /**
     * 密码
     */
    @ApiModelProperty(value = "password")
    private String sPassword;
}
