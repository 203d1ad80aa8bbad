/*
 * Lombok @Data bean holding systemTypeId and moduleId strings, both null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class LicenseVo {
    private String systemTypeId;
    private String moduleId;

    public LicenseVo() {
    }
}
