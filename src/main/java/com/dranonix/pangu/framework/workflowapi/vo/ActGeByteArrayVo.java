/*
 * Holds a byte payload carried as a String alongside a deployment id, with Lombok accessors and an
 * empty constructor; Swagger annotations describe both fields.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(value = "process informationvo")
public class ActGeByteArrayVo {
    @ApiModelProperty(value = "Process picture bytes")
    private String bytes;

    @ApiModelProperty(value = "publish id")
    private String deploymentId;
}
