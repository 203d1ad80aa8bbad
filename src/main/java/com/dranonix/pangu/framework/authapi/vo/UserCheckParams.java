/*
 * User name and password pair sent for a credential check.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 用户名密码校验参数
 */
@Data
public class UserCheckParams {

    private String userName;

    private String password;
}
