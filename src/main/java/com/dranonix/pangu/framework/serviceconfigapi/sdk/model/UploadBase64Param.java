/*
 * Upload request that carries its content as a Base64 string; @NotBlank rejects null, empty or
 * whitespace-only content.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The generated equals and hashCode ignore the fields inherited from UploadParam.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UploadBase64Param extends UploadParam {
    @NotBlank
    private String base64Content;

    private String fileType;
}
