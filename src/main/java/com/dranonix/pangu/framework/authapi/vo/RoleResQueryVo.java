/*
 * Holds role IDs and resource type IDs as batch query input, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description = "Query resource IDs in batches based on roles")
@Data
public class RoleResQueryVo {
    @ApiModelProperty("role id")
    private List<String> roleIds;
    /**
     * Neither list has an initializer, so each stays null until a setter assigns it.
     */
    @ApiModelProperty("resource type id")
    private List<String> typeIds;


}
