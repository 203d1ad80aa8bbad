/*
 * Bundles two lists, deptList of OrgStaffVo and staffList of StaffDeptStationVo, into one model,
 * with accessors generated by Lombok @Data.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("Department personnel information, used to store department personnel information")
public class DeptStaffVo {
    /**
     * Neither list is initialised, so either can be null as well as empty.
     */
    @ApiModelProperty(value = "Department information", required = false)
    private List<OrgStaffVo> deptList;
    @ApiModelProperty(value = "Personnel information", required = false)
    private List<StaffDeptStationVo> staffList;
}
