/*
 * Query conditions for face capture history, adding two boxed flags to the inherited
 * PassThroughFields.
 */
package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人脸抓拍历史记录查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FaceHistoryRecordVo extends PassThroughFields {

    /**
     * Boxed, so null when unset.
     */
    private Boolean flag;

    /**
     * 是否导出全部
     */
    private Boolean exportAll;
}
