package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 用户角色: the roles given to (or checked for) one user.
 */
@Data
public class AddRoleVo {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 角色ID集合
     */
    private List<String> roleIds;

    /**
     * 系统标识
     */
    private String sysFlg;
}
