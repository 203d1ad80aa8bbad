/*
 * Swagger-documented transfer object for a token issued for third-party access, tying it to a
 * user, an expiry date, creation details and role and organization ID lists. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(description = "Token for third-party docking")
public class ThirdPartyTokenVo {

    @ApiModelProperty(value = "TAG")
    private String tag;

    @ApiModelProperty(value = "ID")
    private String sId;

    @ApiModelProperty(value = "associated username")
    private String userName;

    @ApiModelProperty(value = "associated user id")
    private String userId;

    @ApiModelProperty(value = "Valid until")
    private Date dateTo;

    @ApiModelProperty(value = "creation time")
    private Date dtCreateTime;

    @ApiModelProperty(value = "founder")
    private String sCreateUser;

    @ApiModelProperty(value = "Lock ID")
    private Integer iLockType;

    /**
     * Generated getters hand back the stored list itself, and equality compares list contents.
     */
    @ApiModelProperty(value = "role list")
    private List<String> roleIds;

    @ApiModelProperty(value = "Organization list")
    private List<String> orgIds;
}
