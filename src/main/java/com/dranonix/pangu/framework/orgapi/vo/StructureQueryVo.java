/*
 * Holds optional filters for an organization query, with Swagger annotations documenting each one
 * and Lombok supplying the accessors.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "Organization query entity class, used to store query condition information")
public class StructureQueryVo {

    @ApiModelProperty(value = "Person ID collection", required = false)
    private List<String> staffIdList;

    @ApiModelProperty(value = "Personnel name", required = false)
    private String staffName;

    /**
     * This is a primitive boolean, so it stays false when the request omits it, and Lombok names
     * its getter isQueryByPermission.
     */
    @ApiModelProperty(value = "Query according to permissions", required = false)
    private boolean queryByPermission;
}
