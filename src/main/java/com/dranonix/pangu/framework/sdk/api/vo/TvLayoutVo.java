/*
 * Lombok bean holding a layout cell's position, size and nested multi-screen and decoder-output
 * details.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class TvLayoutVo {

    private Integer x;
    private Integer y;
    private Integer w;
    private Integer h;
    private Integer i;
    private String screenName;
    private TvLayoutMultiVo multiInfo;
    private TvLayoutDecoderOutVo decoderOut;
    private String divId;
    private boolean moved;
    /**
     * Lombok drops the "is" prefix here, so the accessors are isSelect() and setSelect().
     */
    private boolean isSelect;
}
