package com.dranonix.pangu.framework.sdk.api.vo;

/**
 * 部门信息，与考勤服务的 OrgVo 相同
 */
public class OrgVo extends com.dranonix.easy7.attendance.coreapi.vo.OrgVo {
}
