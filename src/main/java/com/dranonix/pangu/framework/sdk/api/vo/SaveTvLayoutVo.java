/*
 * Lombok @Data carrier for saving one TV-wall layout: its identity, wall, name, default flag and
 * thumbnail, plus nested TvLayoutSaveVo entries.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class SaveTvLayoutVo {

    private String sId;

    /**
     * 电视墙ID
     */
    private String sTvWallId;

    /**
     * 布局名称
     */
    private String sName;

    /**
     * 是否为默认布局
     */
    private boolean enabled;

    /**
     * 布局缩略图
     */
    private String sImg;

    /**
     * 电视墙名称
     */
    private String tvWallName;

    private List<TvLayoutSaveVo> layoutOuts;
}
