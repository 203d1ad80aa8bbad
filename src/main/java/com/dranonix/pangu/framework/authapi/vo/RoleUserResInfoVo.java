/*
 * A flat row linking one role, one user and one resource, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 角色-用户-资源信息
 */
@Data
public class RoleUserResInfoVo {

    private String roleId;

    private String roleName;

    private String userId;

    private String userName;

    private String resId;

    private String resType;
}
