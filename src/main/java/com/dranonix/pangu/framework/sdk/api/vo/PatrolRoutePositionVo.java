/*
 * Holds one position on a patrol route as a mutable bean, with accessors generated by Lombok
 * @Data.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class PatrolRoutePositionVo {
    private String sId;
    private String positionId;
    private Integer iOrder;
    private String sName;
    private String sCode;
    private String sClockInTypeId;
}
