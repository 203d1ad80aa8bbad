/*
 * Batch request for inserting several InsertOrgVo organizations under one shared organization
 * type; the package-private fields are reached through Lombok-generated getters and setters.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description ="Add organizational roles in batches")
@Data
public class BatchInsertOrgVo {

    @ApiModelProperty(value ="Organization type")
    String orgType;

    @ApiModelProperty(value ="Organization list")
    List<InsertOrgVo> orgList;

}
