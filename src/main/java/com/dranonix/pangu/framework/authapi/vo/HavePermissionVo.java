package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * Body of the authCtrl calls (login, permission checks, menu/org trees, password change). Each
 * endpoint reads the fields it needs: the token and client ip identify the caller (a login without
 * a token names the user by userName and password), permissionId
 * holds the resource ids to check, sysId the system (defaults to "PG" on login).
 */
@Data
public class HavePermissionVo {

    /**
     * 用户令牌
     */
    private String token;

    /**
     * 登录用户名（/user/loginUser 无令牌登录时）
     */
    private String userName;

    /**
     * 登录密码（/user/loginUser 无令牌登录时）
     */
    private String password;

    /**
     * 客户端IP
     */
    private String ip;

    /**
     * 系统ID
     */
    private String sysId;

    /**
     * 需要校验的权限（资源）ID集合
     */
    private List<String> permissionId;

    /**
     * 用户ID
     */
    private String usId;

    /**
     * 经过加密的用户ID
     */
    private String encryptUsId;

    /**
     * 旧密码
     */
    private String oldPassword;

    /**
     * 新密码
     */
    private String newPassword;
}
