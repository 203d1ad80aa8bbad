/*
 * Returns default vehicle-track settings: the capture video playback window around a snapshot, the
 * line-drawing speed, the query day span and paging limits.
 */
package com.dranonix.easy7.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 车辆轨迹默认配置信息出参
 *
 */
@Data
@ApiModel("车辆轨迹默认配置信息出参")
public class VehicleTrackDefaultConfigVo {

    /**
     * These are primitive ints, so any value never set reads as 0 even though the API model marks
     * it required.
     */
    @ApiModelProperty(value = "抓拍视频播放前几秒数", required = true)
    private int captureVideoBeforeSec;

    @ApiModelProperty(value = "抓拍视频播放后几秒数", required = true)
    private int captureVideoAfterSec;

    @ApiModelProperty(value = "每条画线需要毫秒数", required = true)
    private int milSecondsEachLinesDrawn;

    @ApiModelProperty(value = "轨迹查询间隔天数", required = true)
    private int trackQueryIntervalDays;

    /**
     * Caps the total records returned across all pages, apart from the per-page size below.
     */
    @ApiModelProperty(value = "分页返回总数据量", required = true)
    private int bucketTotalLimit;

    @ApiModelProperty(value = "轨迹查询每页数量", required = true)
    private int trackQueryPageSize;
}
