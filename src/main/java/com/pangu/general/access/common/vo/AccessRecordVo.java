package com.pangu.general.access.common.vo;

import com.dranonix.pangu.framework.sdk.api.vo.AccessManageQueryReqVo;

/**
 * 通行记录查询条件。与 AccessManageQueryReqVo 发往同一个通行记录查询接口
 * （/pangu/accessService/accessManage/getRecord），字段沿用 AccessManageQueryReqVo。
 */
public class AccessRecordVo extends AccessManageQueryReqVo {
}
