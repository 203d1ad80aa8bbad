package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 *  User role query VO
 */
@Data
@ApiModel("User role resource query VO")
public class UserRoleResQueryVo {

    /**
     * User ID list
     */
    @ApiModelProperty("User ID list")
    private List<String> userIdList;

    /**
     * List of resource types
     */
    @ApiModelProperty("List of resource types")
    private List<String> resTypeList;
}
