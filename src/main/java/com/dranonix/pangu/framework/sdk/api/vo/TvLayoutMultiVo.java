/*
 * Bundles a layout's caption, style values and number list with nested lists of screen styles and
 * screen decoder-output entries; Lombok @Data supplies accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 查询单电视墙的不同布局的 VO
 *
 */
@Data
public class TvLayoutMultiVo {
    private List<Integer> nums;
    private String caption;
    private Integer styleX;
    private Integer styleY;
    private String divStyle;
    private List<ScreensStyleVo> screensStyle;
    private List<ScreenDecoderOutInfosVo> screenDecoderOutInfos;
}
