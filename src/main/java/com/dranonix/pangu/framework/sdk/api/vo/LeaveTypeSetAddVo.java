/*
 * Carries leave-type settings as a Lombok @Data bean, so every field gets a generated getter and
 * setter and starts null.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class LeaveTypeSetAddVo {
    private String sName;

    private String sLeaveMinUnit;

    private Integer iOneDayHours;

    private Integer iUpper;

    private String iLeaveUpper;

    private String sMemo;

    private String sId;

    private String iQuotaType;

    private String iQuotaRule;

    private Integer iOrder;

    private String iJoinDateFlag;

    /**
     * Boxed Boolean, so Lombok names the getter getISetRemain, not isISetRemain.
     */
    private Boolean iSetRemain;

    public LeaveTypeSetAddVo() {
    }
}
