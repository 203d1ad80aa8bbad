/*
 * Request body that attaches a list of ResInfoVo resources to one role under a batch id; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "Add role resource entity class")
@Data
public class AddRoleResVo implements Serializable {

    @ApiModelProperty(value = "role id")
    private String roleId;

    /**
     * Boxed Integer, so an unset value stays null rather than defaulting to 0.
     */
    @ApiModelProperty(value = "Role Type ID")
    private Integer orgFlg;
    
    @ApiModelProperty(value = "Add resource entity list")
    private List<ResInfoVo> resInfoVoList;
  
    @ApiModelProperty(value = "batch")
    private String batchId;
}
