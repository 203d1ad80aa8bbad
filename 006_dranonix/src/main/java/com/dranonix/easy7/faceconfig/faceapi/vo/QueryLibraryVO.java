package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 人脸库列表查询条件
 */
@Data
public class QueryLibraryVO {

    /**
     * 每页条数
     */
    private Integer pageSize;
}
