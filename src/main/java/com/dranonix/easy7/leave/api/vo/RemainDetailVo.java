/*
 * Lombok @Data bean pairing a staff id and quota type with per-leave-type quota entries.
 */
package com.dranonix.easy7.leave.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class RemainDetailVo {
    private String sStaffId;
    private Integer quotaType;
    private List<LeaveTypeQuota> leaveTypeQuota;
}
