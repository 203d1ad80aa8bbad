/*
 * Adds a wall id to inherited paging fields; equals and hashCode compare tvWallId alone.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询单电视墙布局列表的 VO
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TvLayoutPageInfoVo extends PageInfoVo {
    private String tvWallId;
}
