package com.dranonix.easy7.faceconfig.faceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 删除布控目标入参
 */
@Data
public class DeletTargetVO {

    /**
     * 目标ID列表
     */
    private List<String> ids;

    /**
     * 所属人脸库ID
     */
    private String libId;
}
