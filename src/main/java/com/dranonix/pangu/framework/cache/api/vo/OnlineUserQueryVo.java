/*
 * Query parameters for online users, carrying only a client type string.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

@Data
public class OnlineUserQueryVo {
    /**
     * 客户端类型
     */
    private String clientType;
}
