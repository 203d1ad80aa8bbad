/*
 * Carries the filters and paging values of a face alarm query; fields a caller leaves unset stay
 * null, so it fills in only what it filters by.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class IFaceAlarmDto {
    //路口id
    private String[] roadId;
    //当前页号
    private Integer currentPage;
    //页面尺寸
    private Integer pageSize;
    //人脸相似度
    private String minSimilar;
    //时间 - 查询的开始时间
    private String startTime;
    //时间 - 查询的结束时间
    private String endTime;
    private String param;
    private String alarmStyle;
    private String sortType;
    private List<String> library;

    private List<String> orgIdList;
    private List<String> deviceIdList;
    private String token;
    private Integer disposeStatus;
    private String exportAlarm;
}
