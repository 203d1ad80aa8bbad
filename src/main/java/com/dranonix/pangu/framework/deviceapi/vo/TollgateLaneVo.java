/*
 * Plain data holder for one tollgate lane record, where Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and the Swagger annotations describe each field in the API docs.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class TollgateLaneVo {

    @ApiModelProperty("primary key")
    private String sId;

    @ApiModelProperty("National Standard Code")
    private String sCode;

    @ApiModelProperty("Bayonet ID")
    private String sTollgateId;

    /**
     * Integer rather than int, so an unset lane ID or lane number stays null instead of defaulting
     * to 0.
     */
    @ApiModelProperty("Lane ID")
    private Integer iLaneId;

    @ApiModelProperty("Lane number")
    private Integer iLaneNum;

    @ApiModelProperty("lane name")
    private String sName;

    @ApiModelProperty("Lane direction")
    private String sDirection;

    @ApiModelProperty("describe")
    private String sDescription;

    @ApiModelProperty("Extended Information")
    private String sExtendInfo;

    @ApiModelProperty("creation time")
    private Date dtCreateTime;

    @ApiModelProperty("Change the time")
    private Date dtUpdateTime;

    @ApiModelProperty("founder")
    private String sCreateUser;

    @ApiModelProperty("Modifier")
    private String sUpdateUser;

    @ApiModelProperty("Sync type")
    private String sDomainType;

}
