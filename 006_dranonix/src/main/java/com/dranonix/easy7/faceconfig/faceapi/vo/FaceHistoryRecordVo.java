package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 人脸抓拍历史记录查询条件
 */
@Data
public class FaceHistoryRecordVo {

    private Boolean flag;

    /**
     * 是否导出全部
     */
    private Boolean exportAll;
}
