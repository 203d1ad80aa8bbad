/*
 * Lombok @Data carrier for shift-rule requests, joining paging inputs with rule fields: type,
 * cycle start day and time-period IDs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 班制规则VO 对象
 */
@Data
public class RulesVo {

    private List<String> ids;

    /**
     * Starts true; Lombok names its accessors isPage() and setPage().
     */
    private boolean isPage = true;

    private String sCaption;

    private Integer pageSize;

    private Integer currentPage;

    /**
     * 班制类别
     */
    private Integer iType;

    /**
     * 从第几天开始
     */
    private String iCycleDays;

    /**
     * 时间列表
     */
    private List<String> sTimeQuantumIds;

    private String sId;
}
