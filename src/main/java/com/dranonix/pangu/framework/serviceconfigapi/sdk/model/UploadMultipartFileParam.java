/*
 * Upload request wrapping a Spring MultipartFile, which validation requires to be non-null.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import javax.validation.constraints.NotNull;

import org.springframework.web.multipart.MultipartFile;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The generated equals and hashCode skip UploadParam's fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UploadMultipartFileParam extends UploadParam {

    @NotNull
    private MultipartFile multipartFile;
}
