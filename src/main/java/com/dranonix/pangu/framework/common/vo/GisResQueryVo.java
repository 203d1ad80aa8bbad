/*
 * Groups three string lists that serve as resource query input: resource types in the application,
 * the current resource node ids and other node ids.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class GisResQueryVo {
    @ApiModelProperty("Collection of types of resources in the application")
    private List<String> resourceTypeList;

    @ApiModelProperty("Other node collections")
    private List<String> otherIds;

    @ApiModelProperty("Current resource node collection")
    private List<String> resourceIds;
}
