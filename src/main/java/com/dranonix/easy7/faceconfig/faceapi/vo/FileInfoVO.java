package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 目标图片信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FileInfoVO extends PassThroughFields {

    /**
     * 图片地址
     */
    private String picUrl;

    /**
     * 是否背景图
     */
    private Integer backGround;
}
