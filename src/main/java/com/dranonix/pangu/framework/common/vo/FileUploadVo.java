package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Target and result of FileUploadUtil.upload: the folder and name to write to, and the size
 * written.
 */
@Data
public class FileUploadVo {

    /** Folder the file is written to. */
    private String basePath;

    /** File name; a random UUID is filled in when it is null. */
    private String fileName;

    /** Size of the written file in bytes. */
    private Long fileSize;
}
