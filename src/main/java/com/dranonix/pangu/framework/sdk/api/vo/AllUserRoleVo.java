package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 用户列表查询参数
 */
@Data
public class AllUserRoleVo {
    /**
     * 用户名
     */
    private String userName;
    /**
     * 角色名
     */
    private String roleName;
    /**
     * 资源名
     */
    private String resName;
    /**
     * 权限名
     */
    private String authName;
    /**
     * 是否管理员
     */
    private Boolean isAdmin;
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
