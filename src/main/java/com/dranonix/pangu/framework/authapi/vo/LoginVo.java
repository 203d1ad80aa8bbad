package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 登录信息（用户识别码）
 */
@Data
public class LoginVo {

    /**
     * 用户名
     */
    private String userName;

    /**
     * 密码
     */
    private String password;

    /**
     * 系统ID
     */
    private String sysId;
}
