package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The electronic map annotation organization sends information VO, which is used to update the organization annotation information.
 */
@ApiModel(description = "The electronic map annotation organization sends information VO, which is used to update the organization annotation information.")
@Data
public class OrgMaekedVo {

    /**
     * primary key
     */
    @ApiModelProperty(value = "primary key")
    private String sId;
    /**
     * Organization type
     */
    @ApiModelProperty(value = "Organization type")
    private Integer iType;
    /**
     * name of association
     */
    @ApiModelProperty(value = "name of association")
    private String sName;
    /**
     * Has it been marked?
     */
    @ApiModelProperty(value = "Has it been marked?")
    private Integer iMarked;
    /**
     * longitude
     */
    @ApiModelProperty(value = "longitude")
    private String sLongitude;
    /**
     * latitude
     */
    @ApiModelProperty(value = "latitude")
    private String sLatitude;
    /**
     * System ID
     */
    @ApiModelProperty(value = "System ID")
    private String sysId;
}
