/*
 * Lombok @Data holder for one layout plan's id and name, both strings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 查询电视墙布局方案列表的 VO
 *
 */
@Data
public class TvLayoutPlanVo {
    private String sId;
    private String sName;
}
