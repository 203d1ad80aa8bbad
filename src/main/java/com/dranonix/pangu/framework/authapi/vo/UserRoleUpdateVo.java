/*
 * Request body that pairs one role ID with user IDs to add to that role and user IDs to remove
 * from it; Lombok's @Data generates the accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "User role information")
@Data
public class UserRoleUpdateVo {

    @ApiModelProperty(value = "role id")
    private String roleId;

    @ApiModelProperty(value = "Add user ID to role")
    private List<String> addUserIds;

    @ApiModelProperty(value = "Role delete user ID")
    private List<String> delUserIds;
}
