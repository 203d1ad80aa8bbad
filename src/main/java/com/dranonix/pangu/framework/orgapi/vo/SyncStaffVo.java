/*
 * Holds staff fields plus a nested DeptStaffInfoVo list; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class SyncStaffVo {

    private String sStaffId;
    private String sStaffName;
    private String sDuty;
    private Integer iDutyLevel;
    private String sLeaderId;
    private String sDeptId;
    private List<DeptStaffInfoVo> deptList;
    private Integer iDelFlg;
}
