/*
 * Carries filter, time-range, paging and sort fields as one mutable object; Lombok @Data generates
 * accessors, equals and hashCode.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class QueryFaceAlarmsVo {

    private String alarmStyle;

    private Integer currentPage;

    private String currentUserId;

    private List<String> targetIdList;

    private List<String> dictPOCollection;

    private Integer disposeStatus;

    /**
     * Start and end times are kept as plain Strings, so no format is checked here.
     */
    private String startTime;

    private String endTime;

    private Boolean exportAll;

    private List<String> library;

    private Integer minSimilar;

    private Integer pageSize;

    private String param;

    private List<String> roadId;

    private Integer sortType;

    private String token;
}
