/*
 * Holds a video recording template's schedule, retention and storage settings as plain fields;
 * Lombok's @Data generates accessors, equals, hashCode and toString, and nothing validates or
 * defaults them.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class VideoTemplateVo {

    /**
     * Held as text like startTime, so callers parse and compare the pair.
     */
    private String endTime;

    /**
    * 打包时间
    */
    private Integer packTime;

    /**
    * 用户视频保存空间配额的时间（天）
    */
    private Integer quotaTime;

    /**
    * 报警录像保存时间（天）
    */
    private Integer reaserveSettings;

    /**
    * 普通录像保存时间（天）
    */
    private Integer saveDay;

    /**
    * 重要组织的保存空间（G）
    */
    private Integer saveSpace;

    /**
    * 保存录像的瞬间
    */
    private String saveTime;

    private String startTime;

    /**
    * 模板名称
    */
    private Integer templateCaption;

    /**
     * 存储位置
     */
    private Integer storageLocation;

    /**
     * 开启计划的时间日期 1，2，3，4，5，6，7标上日期
     */
    private List<String> time;

    private String week;
}
