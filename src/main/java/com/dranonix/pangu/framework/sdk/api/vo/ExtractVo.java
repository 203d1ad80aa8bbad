/*
 * Lombok @Data bean holding three string identifiers, with no checks between them.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ExtractVo {
    private String cameraId;
    private String extractTemplateId;
    private String sId;
}
