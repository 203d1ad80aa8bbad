package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人脸库列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryLibraryVO extends PassThroughFields {

    /**
     * 每页条数
     */
    private Integer pageSize;
}
