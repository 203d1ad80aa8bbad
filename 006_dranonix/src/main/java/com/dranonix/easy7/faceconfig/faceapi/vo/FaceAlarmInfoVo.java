package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 按告警编号查询人脸告警的条件
 */
@Data
public class FaceAlarmInfoVo {
}
