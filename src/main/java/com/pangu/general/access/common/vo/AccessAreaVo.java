package com.pangu.general.access.common.vo;

import com.dranonix.pangu.framework.sdk.api.vo.QueryRecordListVo;

/**
 * 通行区域查询条件。与 QueryRecordListVo 发往同一个区域查询接口
 * （/pangu/accessService/accessAreaManage/getRecord），字段沿用 QueryRecordListVo。
 */
public class AccessAreaVo extends QueryRecordListVo {
}
