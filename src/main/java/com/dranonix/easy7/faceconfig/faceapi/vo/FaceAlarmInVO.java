package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.IFaceAlarmDto;

/**
 * 人脸告警查询条件。与 IFaceAlarmDto 发往同一个告警查询接口，字段沿用 IFaceAlarmDto。
 */
public class FaceAlarmInVO extends IFaceAlarmDto {
}
