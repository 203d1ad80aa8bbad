/*
 * Describes a module that groups extended user information: its ID, name, owning system, delete
 * flag, creating and updating users and times, and sort order. Implementing Serializable allows
 * instances to be written with standard Java serialization.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Its sId is the value that TabExtendEntityVo holds in sModuleId, which is how an extended item
 * points to its module. Both classes share the same ApiModel description.
 */
@Data
@ApiModel(description = "User extended information interface parameter object, used to obtain extended information and module information interface")
public class TabModuleEntityVo implements Serializable {
    /**
     * module id
     */
    @ApiModelProperty(value = "module id")
    private String sId;
    /**
     * module name
     */
    @ApiModelProperty(value = "module name")
    private String sModuleName;

    /**
     * System ID
     */
    @ApiModelProperty(value = "System ID")
    private String sSysFlg;

    /**
     * delete identifier
     */
    @ApiModelProperty(value = "delete identifier")
    private Integer iDelFlg;

    /**
     * Create user
     */
    @ApiModelProperty(value = "Create user")
    private String sCreateUser;

    /**
     * updater
     */
    @ApiModelProperty(value = "updater")
    private String sUpdateUser;

    /**
     * creation time
     */
    @ApiModelProperty(value = "creation time")
    private Date dtCreateTime;

    /**
     * Update time
     */
    @ApiModelProperty(value = "Update time")
    private Date dtUpdateTime;

    /**
     * sort
     */
    @ApiModelProperty(value = "sort")
    private Integer iOrder;
}
