/*
 * Plain data holder for adding a TV wall layout and its screen entries.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors; the primitive enabled flag defaults to false and is read through
 * isEnabled().
 */
@Data
public class AddTvLayoutVo {
    /**
     * 状态
     */
    private boolean enabled;
    /**
     * 主键
     */
    private String sid;
    /**
     * 名称
     */
    private String sname;
    /**
     * 电视墙id
     */
    private String stvWallId;
    /**
     * 布局画面集合
     */
    private List<TvLayoutVo> layoutOuts;

}
