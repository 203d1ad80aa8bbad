package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;

/**
 * 布控目标新增参数，字段沿用 FaceTargetInVO
 */
public class AddTargetVo extends FaceTargetInVO {
}
