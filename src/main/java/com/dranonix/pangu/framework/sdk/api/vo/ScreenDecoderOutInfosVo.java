/*
 * Plain Lombok data bean holding the identifiers and names of a decoder output, its decoder and a
 * numbered screen.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ScreenDecoderOutInfosVo {
    private String decoderOutId;
    private String decoderOutName;
    private String decoderId;
    private String decoderName;
    private Integer screenNum;
    private String screenName;
    private String linkTreeNode;
    private String decoderType;
}
