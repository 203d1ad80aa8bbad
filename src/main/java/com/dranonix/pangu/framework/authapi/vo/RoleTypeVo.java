package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 角色类型VO
 */
@Data
@ApiModel(value = "Role type VO")
public class RoleTypeVo {
    /**
     * 每页数据条数
     */
    @ApiModelProperty(value = "Number of items per page ")
    private int pageSize;

    /**
     * 页码
     */
    @ApiModelProperty(value = "page number")
    private int pageNum;

    /**
     * 角色类型唯一标识
     */
    @ApiModelProperty("Role type unique identifier")
    private String sId;

    /**
     * 角色类型名称
     */
    @ApiModelProperty("Role Type Name")
    private String sName;

    /**
     * 角色类型Id
     */
    @ApiModelProperty("Role Type ID")
    private Integer iTypeId;

    /**
     * 角色类型下拉框内容服务名
     */
    @ApiModelProperty(value = "Spinner Content Service Name")
    private String sTypeService;

    /**
     * 角色类型下拉框内容查询接口
     */
    @ApiModelProperty(value = "Spinner content query interface")
    private String sTypeApi;

    /**
     * 角色类型下拉框标题
     */
    @ApiModelProperty(value = "Character spinner title")
    private String sTypeTitle;

    /**
     * 角色类型下拉框分页查询接口
     */
    @ApiModelProperty(value = "Spinner Page Search Interface")
    private String sPageApi;

    /**
     * 描述
     */
    @ApiModelProperty(value = "describe ")
    private String sDescription;

    /**
     * 是否允许菜单管理
     */
    @ApiModelProperty(value = "Allow Management Menu")
    private Integer iMenuManager;

    /**
     * 是否允许资源操作
     */
    @ApiModelProperty(value = "Allow managing resource operations")
    private Integer iResManager;

    /**
     * 允许资源分组
     */
    @ApiModelProperty(value = "Allow resource grouping")
    private Integer iResGroup;

    /**
     * 显示允许使用资源
     */
    @ApiModelProperty(value = " Show Allow Access to Resources")
    private Integer iShowUse;

    /**
     * 显示禁止使用资源
     */
    @ApiModelProperty(value = " Show Forbidden Resources ")
    private Integer iShowUnuse;

    /**
     * 分组资源查询接口
     */
    @ApiModelProperty(value = " Grouping resource query interface")
    private String sResGroupApi;

    /**
     * 分组资源类型
     */
    @ApiModelProperty(value = " Group resource type")
    private String sGroupResType;

    /**
     * 资源名称查询接口
     */
    @ApiModelProperty(value = "Resource entity name query interface")
    private String sResNameApi;

    /**
     * 角色id
     */
    @ApiModelProperty(value = "role id")
    private String sRoleId;

    /**
     * 是否查询菜单资源
     */
    @ApiModelProperty(value = "Whether to query menu resources")
    private boolean isQueryMenuRes;
}
