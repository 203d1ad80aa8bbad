/*
 * Lombok @Data carrier for saving a work cycle; time-period and cycle-shift IDs come as single
 * strings, while idList holds a list.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 保存周期VO
 */
@Data
public class SaveWorkCycleVo {

    private String sId;

    private String sHistoryId;

    private String sCaption;

    private Integer iShiftType;

    private String sTimeQuantumIds;

    private Integer iCycleDays;

    private String sCycleShiftIds;

    private List<String> idList;
}
