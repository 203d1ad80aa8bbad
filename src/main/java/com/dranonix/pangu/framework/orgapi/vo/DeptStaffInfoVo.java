/*
 * Holds one department-to-staff link record as plain fields, and Lombok @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel("Department personnel association table information, used to store department personnel information")
public class DeptStaffInfoVo {
    private String sId;      // 关联记录编号
    private String sDeptId;  // 部门编号
    private String sStaffId; // 人员编号
    private String sDuty;    // 岗位
    /**
     * Boxed Integer, so the level stays null when it is not set, instead of defaulting to zero.
     */
    private Integer iDutyLevel; // 职务层级
    private String sLeader;  // 上级领导
}
