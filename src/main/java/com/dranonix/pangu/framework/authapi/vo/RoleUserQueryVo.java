/*
 * Carries the parameters for exporting role-user relationships: one system ID and a list of role
 * type IDs to filter on.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "Role user relationship export query interface parameters")
public class RoleUserQueryVo {
    /**
     * system id
     */
    @ApiModelProperty(value = "System ID")
    private String sysId;

    /**
     * role type
     */
    @ApiModelProperty(value = "role type")
    private List<Integer> typeIds;
}
