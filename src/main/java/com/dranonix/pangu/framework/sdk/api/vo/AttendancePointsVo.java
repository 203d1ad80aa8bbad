/*
 * Lombok data holder for a query filtered by caption and text-typed points type, with paging
 * values.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * @Description: 查询班组规则
 */
@Data
public class AttendancePointsVo {
    private String sCaption;
    private String iPointsType;
    private Integer pageSize;
    private Integer pageNum;
}
