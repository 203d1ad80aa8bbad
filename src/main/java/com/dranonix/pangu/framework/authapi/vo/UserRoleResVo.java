package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * User role resource vo
 */
@Data
@ApiModel("User role resource VO")
public class UserRoleResVo {

    /**
     * User ID
     */
    @ApiModelProperty("User ID")
    private String userId;

    /**
     * List of resource types
     */
    @ApiModelProperty("List of resource types")
    private String resType;

    /**
     * Org flag
     */
    @ApiModelProperty("List of resource types")
    private Integer iOrgFlg;

    /**
     * Resource ID list
     */
    @ApiModelProperty("Resource ID list")
    private String resId;

}
