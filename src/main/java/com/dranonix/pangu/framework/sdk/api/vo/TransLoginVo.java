package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 转写服务器登录参数及返回结果
 */
@Data
public class TransLoginVo {
    /**
     * 转写服务器设备ID
     */
    private String sId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String password;
    /**
     * 登录返回的 token
     */
    private String token;
}
