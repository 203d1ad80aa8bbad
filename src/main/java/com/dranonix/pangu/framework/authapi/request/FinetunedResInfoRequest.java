/*
 * Carries the role id and the resource-type filters for a fine-tuning query; Lombok @Data
 * generates its accessors and Swagger annotations only document the fields.
 */
package com.dranonix.pangu.framework.authapi.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 资源微调相关接口入参VO
 */
@Data
@ApiModel(description = "Query resource fine-tuning information")
public class FinetunedResInfoRequest {

    @ApiModelProperty("role id")
    private String roleId;

    @ApiModelProperty("Resource types to remove")
    private String exceptResTypes;

    @ApiModelProperty("Included resource types")
    private String includeResTypes;
}
