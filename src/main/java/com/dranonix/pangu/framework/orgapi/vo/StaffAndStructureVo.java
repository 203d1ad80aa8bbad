/*
 * Bundles a staff list and a structure list into one Lombok @Data object.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class StaffAndStructureVo {

    private List<StaffDeptStationVo> staffList;
    private List<StructureVo> structure;

}
