/*
 * Holds three String filters and two Integer paging values, each null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryExtraStrategyInfoVo {
    private String devMiddlewareId;
    private String cameraCaption;
    private String orgId;
    private Integer pageSize;
    private Integer pageNum;
}
