/*
 * Query input for permissions a user already holds, filtered by identifiers, a type string and
 * permissions; Lombok @Data generates accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description FinetunePermissionsQueryVo 查询用户已有权限时使用
 **/
@Data
public class FinetunePermissionsQueryVo {

    @ApiModelProperty(value = "userId")
    private String userId;
    
    /**
     * required = true here only documents the field for Swagger and does not itself reject a null
     * list.
     */
    @ApiModelProperty(value = "unique identifier list", required = true)
    private List<String> idList;
    
    @ApiModelProperty(value = "Resource type string" , required = true)
    private String typeStr;
    
    @ApiModelProperty(value = "Permission list", required = true)
    private List<String> permissionList;
}
