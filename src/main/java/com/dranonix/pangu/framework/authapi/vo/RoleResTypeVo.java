package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源类型记录值对象
 */
@Data
public class RoleResTypeVo implements Serializable {

    /**
     * 资源ID
     */
    @ApiModelProperty("Resource ID")
    private String resId;
    /**
     * 资源名称
     */
    @ApiModelProperty("Resource Name")
    private String resName;

    /**
     * 删除标示
     */
    @ApiModelProperty("delete identifier")
    private Integer iDelFlg;

    /**
     * 父ID
     */
    @ApiModelProperty("Father ID")
    private String sParentId;

    /**
     * 权限ID
     */
    @ApiModelProperty("Permission ID")
    private String authId;

    /**
     * 权限名称
     */
    @ApiModelProperty("Permission name")
    private String authName;

    /**
     * 系统标识
     */
    @ApiModelProperty("Permission name")
    private String sSysFlg;

    /**
     * 描述
     */
    @ApiModelProperty("describe")
    private String description;

    /**
     * 权限字符串
     */
    @ApiModelProperty("Permission string")
    private String sPermissionStr;

    /**
     * 资源类型ID
     */
    @ApiModelProperty("Permission string")
    private String resTypeId;

    /**
     * 是否全选
     */
    @ApiModelProperty("Check all")
    private String checkAll;

    /**
     * 选中项
     */
    @ApiModelProperty("Selected items")
    private String checkList;

    /**
     * 记录日志标记
     */
    @ApiModelProperty("Record log flag")
    private Integer iRecordLogFlg;

    /**
     * 当前页码
     */
    @ApiModelProperty(value = "Current page number",required = true)
    private Integer currentPage;

    /**
     * 每页展示条数
     */
    @ApiModelProperty(value = "Number of items displayed per page",required = true)
    private Integer pageSize;


    /**
     * 子类资源权限
     */
    @ApiModelProperty(value = "Subclass resource permissions",required = false)
    private List<RoleResTypeVo> children =new ArrayList<>();
}
