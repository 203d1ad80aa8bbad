/*
 * Carries role, permission and resource data as a plain bean; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString. No field is checked or derived, so each holds whatever a
 * caller sets. Several list-like values travel as single strings, while paging, excluded role
 * types and fine-tuning data use typed fields.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 功能：用户类型角色
 */
@Data
public class RoleAuthTypeVo {

    @ApiModelProperty("batch")
    private String batchId;

    /**
     * Boolean wrapper, so it stays null until set, and unboxing it while null throws
     * NullPointerException.
     */
    @ApiModelProperty("The current user has menu permissions")
    private Boolean hasMenuPermission;

    @ApiModelProperty("The current user has organization permissions")
    private Boolean hasOrgPermission;


    /**
     * Holds a single role type, while roleTypeList holds several; nothing here keeps the two in
     * step.
     */
    @ApiModelProperty("role type")
    private Integer roleType;

    @ApiModelProperty("role type")
    private List<Integer> roleTypeList;

    @ApiModelProperty("Role Type Name")
    private String roleTypeName;

    @ApiModelProperty("Starting validity period")
    private Date startTime;

    @ApiModelProperty("Expiration date")
    private Date endTime;

    @ApiModelProperty("role id")
    private String roleId;

    @ApiModelProperty("Role Name")
    private String roleName;

    @ApiModelProperty("role description")
    private String roleDescription;

    @ApiModelProperty("Permission ID")
    private String authId;

    @ApiModelProperty("Permission name")
    private String authName;

    @ApiModelProperty("Resource ID")
    private String resId;

    @ApiModelProperty("Resource permission list")
    private String resAuthList;

    /**
     * Kept as one String of JSON-shaped text, so parsing it falls to whichever code reads the
     * field.
     */
    @ApiModelProperty("Permissioned resource list: Format: [{sResId:\"\", sResType:\"\", sPermissionStr: \"\"}]")
    private String useResAuthList;

    @ApiModelProperty("List of prohibited resources: Format: [{sResId:\"\", sResType:\"\", sPermissionStr: \"\"}]")
    private String unUseResAuthList;

    @ApiModelProperty("Edit resource ID list")
    private String resIdList;

    @ApiModelProperty("System ID")
    private String sysFlg;

    @ApiModelProperty("MenuId")
    private String menuIds;

    @ApiModelProperty("Root node menu ID")
    private String menuRootIds;

    @ApiModelProperty("Menu resource type")
    private String menuType;

    @ApiModelProperty("Organization ID")
    private String deptIds;

    @ApiModelProperty("Organization resource type")
    private String deptType;

    @ApiModelProperty("Access ID")
    private String doorIds;

    @ApiModelProperty("Access control resource type")
    private String doorType;

    @ApiModelProperty("Access control schedule ID")
    private String doorScheduleId;

    /**
     * Defaults to 0, so these three flags read 0 rather than null when a caller never sets them.
     */
    @ApiModelProperty("Access control schedule is not valid on holidays")
    private Integer isHolidayInvalid = 0;

    @ApiModelProperty("Anti-infiltration")
    private Integer isAntiSneak = 0;

    @ApiModelProperty("Password validation")
    private Integer isPasswordNeeded = 0;

    /**
     * required = true only marks the field in the Swagger docs; this bean does not reject a null
     * value.
     */
    @ApiModelProperty(value = "Current page number", required = true)
    private Integer currentPage;

    @ApiModelProperty(value = "Number of items displayed per page", required = true)
    private Integer pageSize;

    @ApiModelProperty(value = "Role types not queried", required = true)
    private List<Integer> excludeRoleTypeIds;

    /**
     * The generated setter stores the given map reference as is, with no copy or check of its keys
     * and lists.
     */
    @ApiModelProperty(value = "fine-tuning information", required = true)
    private Map<String, List<String>> rightDataFinetune;

    @ApiModelProperty(value="Permission string collection",required = true)
    private List<String> permissionStrList;

    /**
     * An Integer rather than a Boolean, so null, 0 and any other number can all appear.
     */
    @ApiModelProperty("Whether to show hidden data")
    private Integer showHideFlg;
}
