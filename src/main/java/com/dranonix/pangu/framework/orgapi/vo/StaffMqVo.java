/*
 * Pairs one staff ID with structure IDs; @Data supplies accessors.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class StaffMqVo {

    private String sStaffId;

    private List<String> structureIdList;
}
