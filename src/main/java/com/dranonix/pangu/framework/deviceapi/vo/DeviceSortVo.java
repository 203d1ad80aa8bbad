/*
 * Carries the parameters of a device sorting request: type filters, an organization, one or
 * several device IDs, an order number and neighbouring device IDs. Lombok generates the accessors,
 * and the class validates nothing, so any combination of fields may arrive.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 设备排序vo
 */
@ApiModel(description = "Device sorting vo, used for device sorting")
@Data
public class DeviceSortVo {
    @ApiModelProperty(value = "Device type identification")
    private List<Integer> iDeviceTypes;

    @ApiModelProperty(value = "Organization ID")
    private String sOrgId;

    /**
     * Both a single ID and an ID list exist, and nothing here ties them together.
     */
    @ApiModelProperty(value = "primary key")
    private String sDeviceId;

    @ApiModelProperty(value = "primary key set")
    private List<String> sDeviceIds;

    @ApiModelProperty(value = "serial number")
    private Integer iOrder;

    @ApiModelProperty(value = "Previous device ID")
    private String previousId;

    @ApiModelProperty(value = "Next device ID")
    private String latterId;

    @ApiModelProperty(value = "Query the previous or next")
    private Integer queryType;
}
