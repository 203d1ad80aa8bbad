package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 属性码（属性证书）: generated for a user and system, and used to log in by id code.
 */
@Data
public class AttrCodeVo {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 系统ID
     */
    private String sysId;

    /**
     * 登录方式，如 sso
     */
    private List<String> loginType;

    /**
     * 属性码
     */
    private String attrCode;
}
