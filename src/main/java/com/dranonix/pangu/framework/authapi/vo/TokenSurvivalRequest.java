/*
 * Request pairing a token with the extra survival time it gets.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 令牌延长存活请求
 */
@Data
public class TokenSurvivalRequest {

    private String token;

    /**
     * 延长的存活时间
     */
    private Long survivalTime;
}
