/*
 * Carries the person IDs to remove and to add for the group named by groupId.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class UpdateDutyPersonVo {

    /**
     * 要删除的员工id
     */
    private List<String> delPersonIds;
    /**
     * 要新增的员工id
     */
    private List<String> addPersonIds;

    private String groupId;

}
