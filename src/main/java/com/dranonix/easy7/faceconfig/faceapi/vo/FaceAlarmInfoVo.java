package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 按告警编号查询人脸告警的条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FaceAlarmInfoVo extends PassThroughFields {
}
