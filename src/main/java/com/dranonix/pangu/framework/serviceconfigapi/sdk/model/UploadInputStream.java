/*
 * Upload request that supplies content as a stream together with its declared byte size.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import java.io.InputStream;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UploadInputStream extends UploadParam {

    @Min(1L)
    private long fileSize;

    private String fileType;

    @NotNull
    private InputStream inputStream;
}
