package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

/**
 * 值班人员信息
 */
@Data
public class DutyPersonInfo {
    /**
     * 人员 ID
     */
    private String sPersonId;
    /**
     * 人员名称
     */
    private String sPersonName;
    /**
     * 人员编号
     */
    private String sPersonNo;
    /**
     * 所属部门 ID 与名称
     */
    private String sOrgId;
    private String sOrgName;
}
