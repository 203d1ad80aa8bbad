/*
 * Describes one resource whose permissions a user can fine-tune: the resource's id, name, type and
 * type display name, plus a list of operations and a list of operation names.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description FinetuneInfoVo 微调参数对象
 **/
@ApiModel(description = "Fine-tuning information VO class")
@Data
public class FinetuneInfoVo {
    
    @ApiModelProperty(value = "userId")
    private String userId;

    /**
     * For the field sResId, Lombok derives accessors named getSResId and setSResId.
     */
    @ApiModelProperty(value = "Resource ID")
    private String sResId;
    
    @ApiModelProperty(value = "Resource entity name")
    private String resName;
    
    @ApiModelProperty(value = "Resource type ")
    private String resType;
    
    @ApiModelProperty(value = "Resource type name")
    private String resTypeName;
    
    @ApiModelProperty(value = "Operation list")
    private List<String> authList;
    
    @ApiModelProperty(value ="Operation name list")
    private List<String> authNameList;


}
