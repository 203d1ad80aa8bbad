/*
 * Swagger-documented request body for batch user queries, carrying a system ID and an optional
 * list of user IDs.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 人员模块批量查询对接vo
 **/
@Data
@ApiModel(description = "Personnel module batch query docking vo")
public class UserBatchQueryParamVo {

    @ApiModelProperty(value = "System ID")
    private String sysId;

    @ApiModelProperty(value = "user id collection", required = false)
    private List<String> userIds;

}
