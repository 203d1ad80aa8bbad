package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Organization extended attribute vo, used to store extended attribute information
 */
@ApiModel("Organization extended attribute vo, used to store extended attribute information")
@Data
public class OrgPropertyVo {

    /**
     * Organization type
     */
    @ApiModelProperty(value = "Organization type", required = true)
    private Integer iType;
    /**
     * Organization type name
     */
    @ApiModelProperty(value = "Organization type name", required = true)
    private String sTypeName;
    /**
     * The relationship between query conditions and attributes
     */
    @ApiModelProperty(value = "The relationship between query conditions and attributes", required = true)
    private Integer relatively;
    /**
     * Extended attribute key
     */
    @ApiModelProperty(value = "Extended attribute key", required = true)
    private String sElementKey;
    /**
     * extended attribute value
     */
    @ApiModelProperty(value = "extended attribute value", required = true)
    private Object sElementValue;
    /**
     * query condition operator
     */
    @ApiModelProperty(value = "query condition operator")
    private Integer operators;
    /**
     * default value
     */
    @ApiModelProperty(value = "default value", required = true)
    private String sDefaultValue;
    /**
     * display name
     */
    @ApiModelProperty(value = "display name", required = true)
    private String sViewName;
    /**
     * Group ID
     */
    @ApiModelProperty(value = "Group ID", required = true)
    private String sGroupFlg;
    /**
     * Property parameters
     */
    @ApiModelProperty(value = "Property parameters", required = true)
    private String sParam;
    /**
     * Whether to hide
     */
    @ApiModelProperty(value = "Whether to hide")
    private Integer iHidden;
}
