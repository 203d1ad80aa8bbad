package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.QueryControlTaskVo;

/**
 * 布控任务查询条件。与 QueryControlTaskVo 发往同一个布控查询接口，字段沿用 QueryControlTaskVo。
 */
public class FaceControlTaskQueryVO extends QueryControlTaskVo {
}
