/*
 * Lombok bean that pairs a staff id with a duty id.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class UpdateStaffRelationVo {
    /**
     * id
     */
    private String sId;
    /**
     * 岗位id
     */
    private String sDuty;
}
