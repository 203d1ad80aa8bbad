package com.dranonix.easy7.faceconfig.faceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 人脸布控任务（新增、修改）
 */
@Data
public class FaceControlTaskVo {

    /**
     * 卡口ID列表
     */
    private List<String> crossId;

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
