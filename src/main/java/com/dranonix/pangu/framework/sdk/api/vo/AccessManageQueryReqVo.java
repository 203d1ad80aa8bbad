/*
 * Request filters for an access-management query, with paging by pageSize and currentPage; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class AccessManageQueryReqVo {

    private Integer iTargetTypeId;

    /**
     * Start and end times are kept as plain strings and are not parsed here.
     */
    private String dtStartTime;

    private String dtEndTime;

    private String sCarName;

    private String sCarPersonName;

    private String sCarPhoneNum;

    private Integer pageSize;

    private Integer currentPage;

    private String sPersonName;

    private String sPersonNumber;

    private String sPersonPhoneNum;

    private String sPersonCard;

    private String sFamilyAccess;

    private String iAccessModeId;

    private List<String> sAccessAreaIdList;


}
