/*
 * A bean of three string fields that are read and written through Lombok-generated getters and
 * setters.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class LeaveRemainVo {
    private String sHolidayDetail;
    private String sId;
    private String sStaffId;
}
