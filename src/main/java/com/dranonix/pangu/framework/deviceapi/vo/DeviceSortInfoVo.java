/*
 * Lombok-generated accessors expose a device's ID, name, organization and order number, and
 * Swagger annotations describe each field for API documentation.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 设备排序查询结果
 */
@ApiModel(description = "Device sorting vo, used to return information from device sorting")
@Data
public class DeviceSortInfoVo {
    @ApiModelProperty(value = "device id")
    private String sId;

    @ApiModelProperty(value = "Device name")
    private String sName;

    @ApiModelProperty(value = "Organization ID")
    private String sOrgId;

    @ApiModelProperty(value = "Organization name")
    private String sOrgName;

    /**
     * Boxed Integer, so unlike an int it can be null.
     */
    @ApiModelProperty(value = "serial number")
    private Integer iOrder;
}
