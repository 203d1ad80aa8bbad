package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 以图搜图查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SearchDeviceInFaceVo extends PassThroughFields {

    /**
     * 相似度阈值，0 表示未设置
     */
    private double score;

    /**
     * 开始时间 yyyy-MM-dd HH:mm:ss
     */
    private String beginTime;

    /**
     * 结束时间 yyyy-MM-dd HH:mm:ss
     */
    private String endTime;

    /**
     * 最大返回条数
     */
    private String maxCount;
}
