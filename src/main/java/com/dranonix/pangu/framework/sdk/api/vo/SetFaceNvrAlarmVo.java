package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * Integer fields stay null when unset, which differs from an explicit 0 such as enable=0, meaning
 * fully blocked.
 */
@Data
public class SetFaceNvrAlarmVo {
    // String(32) 关联的设备id
    private String deviceSid;
    // Integer 检测类型：1=HUMAN（人形），2=FACE(人脸)，3=HUMAN_AND_FACE（人形和人脸）
    private Integer faceDetectionTypes;
    // Integer(1)	时长N分钟
    private Integer duration;
    // Integer(1)	频次M次
    private Integer frequency;
    // Integer(1)	动态排除 0=false, 1=true
    private Integer recognition;
    // String(64)	人脸库id
    private String libId;
    // Integer(1)	阈值LvL
    private Integer similar;
    // Integer(1)	0完全屏蔽  1 不屏蔽
    private Integer enable;
    // Integer 通道个数
    private Integer chnnlNum;
}
