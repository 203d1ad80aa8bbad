package com.dranonix.easy7.faceconfig.faceapi.vo;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 布控任务关联的人脸库及其告警设置
 */
@Data
public class FaceControlTaskLibraryVo {

    /**
     * 人脸库ID
     */
    private String libraryId;

    /**
     * 告警等级 1-7
     */
    private Integer alarmLevel;

    /**
     * 告警方式 0/1
     */
    private Integer alarmStyle;

    /**
     * 时间类型 0 长期，1 自定义
     */
    private Integer timeType;

    private LocalDateTime startTime;

    private LocalDateTime endTime;
}
