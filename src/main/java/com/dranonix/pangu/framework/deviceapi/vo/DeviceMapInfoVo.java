/*
 * Carries one device's map annotation record as a Lombok data object whose Swagger annotations
 * describe it in generated API docs.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "Device map information entity class, used to process device map annotation details")
@Data
public class DeviceMapInfoVo {

    @ApiModelProperty("primary key")
    private String sId;

    @ApiModelProperty("device id")
    private String sDeviceId;

    @ApiModelProperty("Device type designation")
    private Integer iDeviceType;

    @ApiModelProperty("Device name")
    private String sName;

    @ApiModelProperty("Has it been marked?")
    private Integer iMarked;

    /**
     * Coordinates are kept as text, so callers must parse them before any numeric use.
     */
    @ApiModelProperty("longitude")
    private String sLongitude;

    @ApiModelProperty("latitude")
    private String sLatitude;

    @ApiModelProperty("System ID")
    private String sysId;
}
