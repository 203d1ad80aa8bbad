/*
 * Holds one face library tied to a control task and its alarm settings; Lombok generates
 * accessors, and equals/hashCode also compare the inherited PassThroughFields state.
 */
package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 布控任务关联的人脸库及其告警设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FaceControlTaskLibraryVo extends PassThroughFields {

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

    /**
     * Local date-time with no zone or offset.
     */
    private LocalDateTime startTime;

    private LocalDateTime endTime;
}
