package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 以图搜图上传的图片内容
 */
@Data
public class FileParamVO {

    /**
     * 图片字节
     */
    private byte[] bytes;
}
