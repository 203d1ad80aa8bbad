/*
 * Query parameters that filter by organisation, vehicle gate, car number and a string start and
 * end time, with optional paging.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TaskManageVo {
    private String sOrgId;
    private String sVehicleGateId;
    private String sVehicleGateName;
    private String sCarNumber;
    private Boolean needPage;
    private Integer pageSize;
    private Integer currentPage;
    private String dtStartTime;
    private String dtEndTime;
}
