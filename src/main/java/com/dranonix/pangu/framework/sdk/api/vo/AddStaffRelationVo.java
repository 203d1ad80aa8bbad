package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;

/**
 * 人员关联信息新增参数。发往 /pangu/staffManager/addStaffRelationInfo，字段沿用服务端 TabDeptStaff
 */
public class AddStaffRelationVo extends TabDeptStaff {
}
