/*
 * Paged filter over user-role assignments by user ID, role ID or role name.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 分页查询用户角色信息条件
 */
@Data
public class UserRoleQueryVo {

    private String userId;

    private String roleId;

    private String roleName;

    private Integer currentPage;

    private Integer pageSize;
}
