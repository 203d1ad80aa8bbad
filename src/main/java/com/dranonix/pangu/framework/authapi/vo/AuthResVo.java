/*
 * Result shape that sorts resource ids into three lists: organization resources, resources the
 * caller may access, and those it may not; Lombok @Data supplies accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 组织有访问权限的资源，和 无访问权限的资源
 */
@Data
@ApiModel(description = "Resources that have permission to access and resources that do not have permission to access")
public class AuthResVo {
    /**
     * Ids of resources whose type is 998, per the annotation.
     */
    @ApiModelProperty(value = "Resources with resource type 998 (organization)")
    private List<String> orgIds;

    @ApiModelProperty(value = "Resources that you have permission to access")
    private List<String> havePermissionResIds;

    @ApiModelProperty(value = "Resources without permission to access")
    private List<String> noPermissionResIds;
}
