/*
 * Holds the outcome of resource permission checks as three lists of resource id strings. Lombok
 * @Data generates the accessors, and Swagger annotations describe each list for the API docs.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Resources that have permission to access and resources without permission to access vo
 */
@ApiModel(description = "Resources that have permission to access and resources that do not have permission to access")
@Data
public class AuthResVo {

    @ApiModelProperty(value = "Resources with resource type 998 (organization)")
    private List<String> orgIds;

    /**
     * Nothing in this class stops one id from appearing in both this list and the no-permission
     * list.
     */
    @ApiModelProperty(value = "Resources that you have permission to access")
    private List<String> havePermissionResIds;

    @ApiModelProperty(value = "Resources without permission to access")
    private List<String> noPermissionResIds;

}
