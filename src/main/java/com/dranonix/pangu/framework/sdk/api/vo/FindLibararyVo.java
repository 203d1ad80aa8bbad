/*
 * Lombok @Data bean mixing typed fields with a raw fastjson array, all nullable until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;

@Data
public class FindLibararyVo {
    private Integer iLibraryType;
    private Integer iAlarmLevel;
    private Boolean hasChild;
    private Integer iMaxNum;
    private Integer num;
    private String sCaption;
    private Integer iIssueType;
    private String sId;
    /**
     * A raw JSONArray fixes no element type, so readers must treat each element as a generic JSON
     * value.
     */
    private JSONArray item;
}
