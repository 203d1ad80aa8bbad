/*
 * Holds visitor query filters and paging settings. Lombok's @Data generates the accessors, equals,
 * hashCode and toString. Unset primitive fields read as zero or false, while wrapper fields read
 * as null.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 访客请求信息表
 */
@Data
@SuppressWarnings("serial")
public class VisitorReqVo {
    private String sId;

    private String sVisitReasonSid;

    private String dtStartTimeStart;

    private String dtStartTimeEnd;

    private String iAppointmentStatus;

    /**
     * For a primitive boolean, Lombok drops the is prefix, so the accessors are isPage() and
     * setPage(), not isIsPage().
     */
    private boolean isPage;

    private int pageSize;

    private int currentPage;

    private String sVisitSigns;

    private String sCardNo;

    private int iDataSources;

    private String sGateConfirmer;

    private String sName;

    private String sMobile;

    private String sReceiverId;

    private String sAccessArea;

    private String sWorkFlowId;

    private String sAccessCardNumber;

    private Integer iVisitorState;

    private Date dtLeaveTime;

    private String notes;

    private Integer pageNum;

    private boolean needPage;

    private String name;

    private String receiverName;

    private String startTime;

    private String endTime;

    private Integer iAgender;

    private String sPersonSid;
}
