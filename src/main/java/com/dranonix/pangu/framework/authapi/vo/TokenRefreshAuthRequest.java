/*
 * Request naming the token and user whose permissions are refreshed.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 刷新令牌权限请求
 */
@Data
public class TokenRefreshAuthRequest {

    private String token;

    private String userId;
}
