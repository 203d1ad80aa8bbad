package com.dranonix.pangu.framework.databusserverapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * MQ配置实体类，用于查询mq配置信息
 */
@ApiModel(description = "MQ configuration query entity class, used to query MQ configuration information")
@Data
@ToString
@EqualsAndHashCode
public class MqConfigInfoQueryVo {
    /**
     * MQId
     */
    @ApiModelProperty(value = "MQid", required = false)
    private String sMqId;

    /**
     * 队列id
     */
    @ApiModelProperty(value = "Queue id", required = false)
    private String sChannelId;

    /**
     * 资源id集合
     */
    @ApiModelProperty(value = "Resource ID collection", required = true)
    private List<String> srcIds;
}
