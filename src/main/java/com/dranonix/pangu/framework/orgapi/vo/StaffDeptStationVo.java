/*
 * Holds staff, structure, station and leader IDs and names, most IDs also in list form, plus
 * paging values and boolean flags; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class StaffDeptStationVo {

    private String sId;

    private String staffId;

    private List<String> staffIdList;

    private String staffName;

    private String structureId;

    private List<String> structureIdList;

    private String structureName;

    private String stationId;

    private List<String> stationIdList;

    private String stationName;

    private String leaderId;

    private List<String> leaderIdList;

    private String sDutyId;

    private String leaderName;

    private String sIcon;

    private boolean needPage;

    /**
     * Lombok drops the is prefix on boolean fields, so the accessors are isNullStation() and
     * setNullStation().
     */
    private boolean isNullStation;

    /**
     * Boxed Integer stays null when unset, while the primitive boolean flags default to false.
     */
    @ApiModelProperty(value = "Number of items per page", required = false)
    private Integer pageSize;

    @ApiModelProperty(value = "current page number", required = false)
    private Integer currentPage;

    @ApiModelProperty(value = "Cascade query", required = false)
    private boolean recursiveQuery;

    @ApiModelProperty(value = "Whether to remove duplicates based on person ID", required = false)
    private boolean isStaffDistinct = false;

    private boolean isPage;

    private String sStaffId;

    private String sStaffName;

    private boolean unNeedNotDistribution;

    private boolean notNeedUnStaff;
}
