package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * @Description 用户关联部门信息 对接vo
 **/
@Data
public class UserDeptVo {

    /**
     * 主键id
     */
    private String sId;

    /**
     * 部门id
     */
    private String sDeptId;

    /**
     * 员工id
     */
    private String sStaffId;

    /**
     * 岗位
     */
    private String sDuty;

    /**
     * 岗位级别
     */
    private Integer iDutyLevel;

    /**
     * 是否部门负责人
     */
    private String sLeader;

}
