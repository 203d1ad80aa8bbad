/*
 * Holds one extended device attribute with its key, value, default, display name and group, plus
 * query condition settings, as a Lombok data object. Its required flags only feed generated
 * Swagger docs, and nothing in this class enforces them.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("Device extended attribute vo, used to store extended attribute information")
@Data
public class DevicePropertyVo {
    @ApiModelProperty(value = "Device Type", required = true)
    private Integer iDeviceType;

    @ApiModelProperty(value = "Organization type", required = true)
    private Integer iType;

    @ApiModelProperty(value = "Device type name", required = true)
    private String sDeviceTypeName;

    @ApiModelProperty(value = "The relationship between query conditions and attributes", required = true)
    private Integer relatively;

    /**
     * Not marked required, so this may be null when a query sets no operator.
     */
    @ApiModelProperty(value = "query condition operator")
    private Integer operators;

    @ApiModelProperty(value = "Extended attribute key", required = true)
    private String sElementKey;

    /**
     * Typed as Object, unlike the String default below, so readers must check the runtime type
     * before using it.
     */
    @ApiModelProperty(value = "extended attribute value", required = true)
    private Object sElementValue;

    @ApiModelProperty(value = "default value", required = true)
    private String sDefaultValue;

    @ApiModelProperty(value = "display name", required = true)
    private String sViewName;

    @ApiModelProperty(value = "Group ID", required = true)
    private String sGroupFlg;

    @ApiModelProperty(value = "Property parameters", required = true)
    private String sParam;
}
