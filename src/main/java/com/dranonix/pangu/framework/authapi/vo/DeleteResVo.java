/*
 * Pairs a resource id with a system id to identify the permissions to remove when a resource is
 * deleted or synchronized; Lombok generates the accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description ="Use Vo to delete resource permissions during resource deletion and synchronization.")
public class DeleteResVo {

    @ApiModelProperty(value ="Resource ID")
    String resId;

    @ApiModelProperty(value ="System ID")
    String sysId;
}
