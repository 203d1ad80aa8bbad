package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人脸库入参（新增、修改、删除人脸库）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LibraryInVO extends PassThroughFields {

    /**
     * 人脸库ID列表（删除时使用）
     */
    private List<String> ids;

    /**
     * 人脸库名称
     */
    private String caption;

    /**
     * 库类型
     */
    private Integer libraryType;

    /**
     * 库类型ID
     */
    private Integer typeId;
}
