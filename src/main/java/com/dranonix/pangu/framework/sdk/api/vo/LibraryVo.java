package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 人脸库参数
 */
@Data
public class LibraryVo {
    /**
     * 人脸库名称
     */
    private String caption;
}
