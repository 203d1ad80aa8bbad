/*
 * Swagger-documented carrier for a user-permission resource query: user and resource-type lists go
 * in, and a permission flag comes back.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 查询用户拥有权限的资源vo
 **/
@Data
@ApiModel(description = "Query the resource VO that the user has permission to")
public class UserAuthResVo {

    @ApiModelProperty(value = "User ID")
    private String userId;

    @ApiModelProperty(value = "Resource ID collection")
    private List<String> resTypeList;

    private List<String> resPermissionStrList;

    /**
     * For a boolean field named isHasAuth, Lombok generates isHasAuth() and setHasAuth(boolean).
     */
    @ApiModelProperty(value = "Query whether resources have permissions")
    private boolean isHasAuth;

    @ApiModelProperty(value = "Group resource type")
    private String orgResTypeId;

}
