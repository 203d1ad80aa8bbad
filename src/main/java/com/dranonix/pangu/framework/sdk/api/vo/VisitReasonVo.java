/*
 * Carries one visit-reason record's fields as plain values; Lombok's @Data supplies accessors,
 * equals, hashCode and toString, with no validation.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class VisitReasonVo {

    private String dtCreateTime;

    private String dtUpdateTime;

    private Integer iAllowRepeateAccess;

    private Integer iDelFlg;

    private String sAccessArea;

    private String sAuditProcessSid;

    private String sCreateUser;

    private String sId;

    private String sUpdateUser;

    private String sVisitReason;
}
