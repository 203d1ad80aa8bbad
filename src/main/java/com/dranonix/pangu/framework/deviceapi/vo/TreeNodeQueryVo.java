/*
 * Request parameters for a device query, where tree nodes, device types and extension properties
 * narrow the result and the paging fields and size cap bound it; Lombok's @Data supplies the
 * accessors.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description Device information query interface parameter object, used to query devices based on extended information
 */
@ApiModel(description="Device information query interface parameter object, used to query devices based on extended information")
@Data
public class TreeNodeQueryVo {

    @ApiModelProperty(value = "Tree node information")
    private List<OrgDeviceTreeVo> orgDeviceTreeVoList;

    @ApiModelProperty(value = "Device Type")
    private List<Integer> iDeviceTypes;

    /**
     * Boxed Integers, so pageSize and pageNum stay null when the caller omits them.
     */
    @ApiModelProperty(value = "Number of items per page")
    private Integer pageSize;

    @ApiModelProperty(value = "which page")
    private Integer pageNum;

    /**
     * Primitive boolean, so it defaults to false; Lombok names the accessors isPage() and
     * setPage().
     */
    @ApiModelProperty(value = "Whether to paginate")
    private boolean isPage;

    @ApiModelProperty(value = "Device extension information")
    private List<DevicePropertyVo> extendInfo;

    /**
     * Also false unless set, with accessor isPresetBit().
     */
    @ApiModelProperty(value = "Whether to filter prefab bits")
    private boolean isPresetBit;

    @ApiModelProperty(value = "Maximum number of queries")
    private Integer maxQuerySize;

    @ApiModelProperty(value = "Get the intersection device sid set")
    private List<String> intersectionDeviceSids;
}
