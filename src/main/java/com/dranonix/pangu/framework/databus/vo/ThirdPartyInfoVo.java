package com.dranonix.pangu.framework.databus.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.sql.Timestamp;

/**
 * 第三方信息实体类，用于第三方信息新增和修改
 *
 */
@Data
@ApiModel(description = "Third-party information entity class, used to add and modify third-party information")
public class ThirdPartyInfoVo {
    /**
     * 信息id
     */
    @ApiModelProperty(value = "information id", required = true)
    private String sId;

    /**
     * 资源ID
     */
    @ApiModelProperty(value = "Resource ID", required = true)
    private String sSrcId;

    /**
     * 消费者名称
     */
    @ApiModelProperty(value = "Consumer name", required = true)
    private String sResourceName;

    /**
     * 方式类型 1：webService
     */
    @ApiModelProperty(value = "Method type 1: webService", required = true)
    private Integer iType;

    /**
     * 第三方webService URL
     */
    @ApiModelProperty(value = "Third-party webService URL", required = true)
    private String sURL;

    /**
     * 创建用户
     */
    @ApiModelProperty(value = "Create user")
    private String sCreateUser;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "creation time", required = false)
    private Timestamp dtCreateTime;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "Update time", required = false)
    private Timestamp dtUpdateTime;

    /**
     * 更新人
     */
    @ApiModelProperty(value = "updater", required = false)
    private String sUpdateUser;
}
