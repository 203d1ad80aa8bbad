/*
 * Holds one time slot of a patrol route, tied to its route by routeId, with Lombok-generated
 * accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class PatrolRouteTimeVo {
    private String sId;
    private String routeId;
    /**
     * The slot and day order are kept as strings, unlike the Integer order used for positions.
     */
    private String timeOrder;
    private String dayOrder;
    private String startTime;
    private String endTime;
    private String sName;
}
