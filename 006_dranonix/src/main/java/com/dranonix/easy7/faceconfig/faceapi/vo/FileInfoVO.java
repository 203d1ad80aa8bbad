package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 目标图片信息
 */
@Data
public class FileInfoVO {

    /**
     * 图片地址
     */
    private String picUrl;

    /**
     * 是否背景图
     */
    private Integer backGround;
}
