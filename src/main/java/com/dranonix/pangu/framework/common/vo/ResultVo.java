package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Result of the FileUtil zip operations: a return code ("0" success, negative codes for errors)
 * and a content text.
 */
@Data
public class ResultVo {

    /** Return code, "0" on success. */
    private String ret;

    /** Result content, e.g. the names of the unzipped files. */
    private String content;
}
