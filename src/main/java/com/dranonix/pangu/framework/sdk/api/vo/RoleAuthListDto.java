package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 角色列表查询参数
 */
@Data
public class RoleAuthListDto {
    /**
     * 角色ID
     */
    private String roleId;
    /**
     * 角色名
     */
    private String roleName;
    /**
     * 页码
     */
    private Integer currentPage;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 排除的角色类型ID
     */
    private List<Integer> excludeRoleTypeIds;
}
