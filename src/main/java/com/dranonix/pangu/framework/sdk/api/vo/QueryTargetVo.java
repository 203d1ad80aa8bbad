package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;

/**
 * 布控目标查询参数。发往 target/queryTarget，字段沿用服务端 FaceTargetInVO
 */
public class QueryTargetVo extends FaceTargetInVO {
}
