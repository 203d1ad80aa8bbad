/*
 * Plain Lombok data holder with no logic: @Data generates getters, setters, equals, hashCode and
 * toString from these fields, and nothing here validates or defaults them.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class ExtractTempalteVo {
    private String sid;
    private String sCaption;
    private String sEffectiveDay;
    private Integer iContinuedDay;
    private Integer iRunFrequencyDay;
    /**
     * Times are held as plain strings in a list, so their format and order go unchecked here.
     */
    private List<String> sRunningTime;
    private Integer iLockedExtract;
    /**
     * Boxed Integer fields stay null until set, unlike primitives.
     */
    private Integer iRuleType;
    private Integer sExtractScale;
    private List<String> sExtractRecTime;
    private List<String>  sExtractRecDate;
    private String sExtractRecStartTime;
    private String sExtractRecEndTime;
    private String sRunningStartTime;
    private String dtRunningEndTime;
    private String sExtractRatio;
}
