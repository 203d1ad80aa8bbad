/*
 * Holds one user's account data with Swagger field descriptions: identity, a password-change pair,
 * access limits by expiry, IP, MAC and login time windows, roles, extension and organization
 * links, audit fields, and paging inputs. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString over the fields declared here, alongside what UserInfoChildVo adds.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class UserInfoVo extends UserInfoChildVo{
    @ApiModelProperty("User ID")
    private String sId;

    @ApiModelProperty("username")
    private String sName;

    @ApiModelProperty("old password")
    private String oldPassword;

    @ApiModelProperty("New Password")
    private String newPassword;

    @ApiModelProperty("Valid until")
    private Date dateTo;

    /**
     * IP and MAC whitelists are single strings while login time windows form a list; this class
     * enforces no format on any of them.
     */
    @ApiModelProperty("IP whitelist")
    private String ipList;

    @ApiModelProperty("Login time period whitelist")
    private List<String> timeIntervalList;

    @ApiModelProperty("MAC whitelist")
    private String macList;

    @ApiModelProperty("Role")
    private String roleList;

    @ApiModelProperty("Extended informationIds")
    private String extendIds;

    @ApiModelProperty("extended information value")
    private String extendValues;

    @ApiModelProperty("System ID")
    private String sysFlg;

    @ApiModelProperty("Cascade type")
    private String domainType;

    /**
     * Integer rather than int, so an unset lock type or level stays null instead of 0.
     */
    @ApiModelProperty("Lock ID")
    private Integer iLockType;

    @ApiModelProperty("user level")
    private Integer iLevel;

    /**
     * Primitive boolean, so it defaults to false, and Lombok names its getter isLockUserOnly.
     */
    @ApiModelProperty("Lock user update ID")
    private boolean lockUserOnly;

    @ApiModelProperty("OrganizationIds")
    private String orgIds;

    @ApiModelProperty("Organization role ID")
    private String orgFlg;

    /**
     * Kept as a String, unlike the Date audit fields below.
     */
    @ApiModelProperty("Password last modified time")
    private String dtPasswordLastUpdate;

    @ApiModelProperty("creation time")
    private Date dtCreateTime;

    @ApiModelProperty("Update time")
    private Date dtUpdateTime;

    @ApiModelProperty("founder")
    private String sCreateUser;

    @ApiModelProperty("updater")
    private String sUpdateUser;

    @ApiModelProperty("delete identifier")
    private String iDelFlg;

    @ApiModelProperty("Organization information")
    private List<UserDeptVo> deptList;

    @ApiModelProperty("Current page number")
    private Integer currentPage;

    @ApiModelProperty("Number of items displayed per page")
    private Integer pageSize;

    @ApiModelProperty("Organization idList")
    private List<String> deptIdList;
}
