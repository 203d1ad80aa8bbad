package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import java.io.File;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Uploads a local file; the file type comes from its extension.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UploadFileParam extends UploadParam {
    @NotNull
    private File file;
}
