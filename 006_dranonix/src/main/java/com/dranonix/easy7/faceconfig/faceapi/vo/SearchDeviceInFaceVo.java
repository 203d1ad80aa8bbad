package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 以图搜图查询条件
 */
@Data
public class SearchDeviceInFaceVo {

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
