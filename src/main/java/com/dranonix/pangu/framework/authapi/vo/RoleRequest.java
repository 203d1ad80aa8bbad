package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@ApiModel(description = "Query role conditions input parameters")
@AllArgsConstructor
@NoArgsConstructor
public class RoleRequest {

    /**
     * User unique identifier
     */
    @ApiModelProperty("User unique identifier")
    private String userId;
    /**
     * Role Name
     */
    @ApiModelProperty("Role Name")
    private String roleName;
    /**
     * inclusion relationship
     */
    @ApiModelProperty("inclusion relationship")
    private String containsRelation;
    /**
     * role type
     */
    @ApiModelProperty("role type")
    private String roleType;

    /**
     * Number of pages turned
     */
    private int currentPage;
    /**
     * Number of bars per page
     */
    private int pageSize;
    /**
     * Query conditions 排序字段
     */
    private String orderColum;
    /**
     * desc asc
     */
    private String orderType;

}
