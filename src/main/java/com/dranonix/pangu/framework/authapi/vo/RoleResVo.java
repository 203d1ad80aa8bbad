/*
 * Holds one role-to-resource link plus its display and lookup fields as a Lombok @Data bean
 * described for Swagger, and implements OperationInterface so it can describe itself as text.
 * obtainObjectMessage walks the twelve fields in declaration order and skips each null one. It
 * passes each remaining value, with a label fetched from ConfigManager by message key, to
 * OperationUtil.appendProp, which writes into one shared StringBuilder. The first-property flag is
 * threaded from call to call, so the output depends on which fields are set, not on where they
 * sit.
 */
package com.dranonix.pangu.framework.authapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 角色资源实体类
 */
@ApiModel(description = "Role resource entity class")
@Data
public class RoleResVo implements OperationInterface {
    /** 角色资源唯一标识*/
    @ApiModelProperty(value = "Role resource unique identifier")
    private String sId;

    /** 资源Id*/
    @ApiModelProperty(value = "Resource ID")
    private String sResId;

    /** 角色id*/
    @ApiModelProperty(value = "role id")
    private String sRoleId;

    /** 资源类型*/
    @ApiModelProperty(value = "Resource type ")
    private String sResType;

    /** 资源类型权限字符串*/
    @ApiModelProperty(value = "Resource type permission string")
    private String sPermissionStr;

    /** 资源名称*/
    @ApiModelProperty(value = "Resource Name")
    private String sResName;

    /** 用户id*/
    @ApiModelProperty(value = "User ID")
    private String sUserId;

    /** 角色类型Id*/
    @ApiModelProperty(value = "Role Type ID")
    private Integer orgFlg;

    /** 角色类型是否允许分组*/
    @ApiModelProperty(value = "Whether the role type allows grouping")
    private Integer iResGroup;

    /** 角色类型分组查询接口*/
    @ApiModelProperty(value = " Role type group query interface")
    private String sResGroupApi;

    /** 资源实体名称查询接口*/
    @ApiModelProperty(value = " Resource entity name query interface")
    private String sResNameApi;

    /** 下拉框内容服务名*/
    @ApiModelProperty(value = " Spinner Content Service Name")
    private String sTypeService;

    /**
     * 返回业务对象信息
     */
    @Override
    public String obtainObjectMessage() {
        // One builder receives every appended property; appendProp writes into it in place, and it
        // is read only once, at the return.
        StringBuilder stringBuilder = new StringBuilder();
        // The flag starts true and is replaced by what appendProp returns for each field, so the
        // helper can tell whether it is writing the first property.
        boolean isFirstFlag = true;

        // 角色资源唯一标识
        if(null != sId){
            // Because each field is null-checked, an unset property adds nothing. With only
            // sRoleId and sResName set, appendProp runs twice: first with the flag true, then with
            // whatever the first call returned.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ROLE_RESOURCE_UNIQUE_IDENTIFIER"), sId);
        }
        // 资源Id
        if(null != this.sResId){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_ID"), this.sResId);
        }
        // 角色id
        if(null != this.sRoleId){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ROLE_ID"), this.sRoleId);
        }
        // 资源类型
        if(null != this.sResType){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_TYPE"), this.sResType);
        }
        // 资源类型权限字符串
        if(null != this.sPermissionStr){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PERMISSION_STRING"), this.sPermissionStr);
        }
        // 资源名称
        if(null != this.sResName){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_NAME"), this.sResName);
        }
        // 用户id
        if(null != this.sUserId){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("USER_ID"), this.sUserId);
        }
        // 角色类型Id
        if(null != this.orgFlg){
            // The Integer fields go through the same helper as the strings, with their labels
            // fetched by key in the same way.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ROLE_TYPE"), this.orgFlg);
        }
        // 角色类型是否允许分组
        if(null != this.iResGroup){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_GROUPING"), this.iResGroup);
        }
        // 角色类型分组查询接口
        if(null != this.sResGroupApi){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_GROUPING_API"), this.sResGroupApi);
        }
        // 资源实体名称查询接口
        if(null != this.sResNameApi){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESOURCE_NAME"), this.sResNameApi);
        }
        // 下拉框内容服务名
        if(null != this.sTypeService){
            // This is the last append, so its returned flag is not stored, since no later call
            // would read it.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("SERVICE_NAME"), this.sTypeService);
        }
        // If every field is null, no append happens and the result is an empty string.
        return stringBuilder.toString();
    }
}
