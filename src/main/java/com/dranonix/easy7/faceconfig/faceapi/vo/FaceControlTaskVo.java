/*
 * Body for adding or editing a face control task: checkpoint ids, four alarm enable switches, a
 * list of library settings for each alarm kind, and the long-stay parameter; equality includes the
 * inherited PassThroughFields.
 */
package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人脸布控任务（新增、修改）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FaceControlTaskVo extends PassThroughFields {

    /**
     * 卡口ID列表
     */
    private List<String> crossId;

    /**
     * Enable flag for the control alarm list below; boxed, so it may be null.
     */
    private Integer controlAlarmEnable;

    private Integer frequencyAlarmEnable;

    private Integer longTimeAlarmEnable;

    private Integer whiteAlarmEnable;

    /**
     * 布控告警库
     */
    private List<FaceControlTaskLibraryVo> controlAlarmType;

    /**
     * 频次告警库
     */
    private List<FaceControlTaskLibraryVo> frequenceAlarmType;

    /**
     * 白名单告警库
     */
    private List<FaceControlTaskLibraryVo> whiteAlarmType;

    /**
     * 长时间滞留告警库
     */
    private List<FaceControlTaskLibraryVo> longTimeAlarmType;

    private TaskLongTimeParam longTimeParam;
}
