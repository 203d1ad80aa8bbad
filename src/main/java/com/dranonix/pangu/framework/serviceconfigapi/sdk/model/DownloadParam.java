package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import lombok.Data;

/**
 * filename is the name to save under when the server sends no Content-Disposition name.
 */
@Data
public class DownloadParam {
    private String key;
    private String filename;
}
