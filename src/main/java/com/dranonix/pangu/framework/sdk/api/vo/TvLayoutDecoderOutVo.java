/*
 * Pairs a decoder output with its owning decoder; Lombok @Data supplies accessors and equality.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 查询某布局下指定解码器输出列表的 VO
 *
 */
@Data
public class TvLayoutDecoderOutVo {
    private String decoderOutId;
    private String decoderOutName;
    private String decoderId;
    private String decoderName;
    private String linkTreeNode;
    private Integer decoderType;
}
