/*
 * Lombok @Data bean wrapping one middlewareConfigId string, null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class MiddlewareConfigIdVo {

    private String middlewareConfigId;

    public MiddlewareConfigIdVo() {
    }
}
