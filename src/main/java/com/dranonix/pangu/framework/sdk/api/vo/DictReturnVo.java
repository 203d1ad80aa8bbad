/*
 * Bean holding sTag, sCode and sValue plus separate label and value strings, with Lombok
 * accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DictReturnVo {
    private String sTag;
    private String sCode;
    private String sValue;
    private String label;
    private String value;
    private String sId;

}
