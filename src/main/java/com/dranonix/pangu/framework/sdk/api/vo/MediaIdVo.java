/*
 * Lombok @Data bean wrapping one sMediaId string, null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class MediaIdVo {
    private String sMediaId;

    public MediaIdVo() {
    }
}
