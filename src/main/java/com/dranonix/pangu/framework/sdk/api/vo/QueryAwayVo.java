package com.dranonix.pangu.framework.sdk.api.vo;

/**
 * 外出列表查询参数，与考勤流程查询 QueryProcessVo 发往同一个请假流程服务，字段沿用 QueryProcessVo
 */
public class QueryAwayVo extends QueryProcessVo {
}
