package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 图片上传入参
 */
@Data
public class ImgFileUploadInVo {

    /**
     * 目标存放路径
     */
    private String targetPath;

    /**
     * 是否压缩
     */
    private String isCompress;
}
