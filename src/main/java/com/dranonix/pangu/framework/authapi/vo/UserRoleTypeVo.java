package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * User role type VO
 *
 */

@Data
@ApiModel("User role type entity class")
public class UserRoleTypeVo {
    /**
     * User ID
     */
    @ApiModelProperty("User ID")
    private String userId;

    /**
     * List of role type IDs
     */
    @ApiModelProperty("Role Type ID")
    private List<Integer> roleTypeId;

    /**
     * The number of resources to be queried. If not passed, all resources will be queried.
     */
    @ApiModelProperty("The number of resources to be queried. If not passed, all resources will be queried.")
    private Integer limitCount;

}
