/*
 * Lombok @Data bean with two boxed Boolean flags, so getters are getIsDetailInfo and getIsPage.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class MiddlewareInfoVo {
    private Boolean isDetailInfo;

    private Boolean isPage;

    public MiddlewareInfoVo() {
    }
}
