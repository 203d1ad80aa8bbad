/*
 * Paged filter for third-party tokens, matched by app name.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 第三方令牌查询条件
 */
@Data
public class ThirdPartyTokenQueryVo {

    private String appName;

    private Integer currentPage;

    private Integer pageSize;
}
