/*
 * Query conditions for people without a group: name, department and purpose filters plus paging.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 查询没有分配班组的人员的条件
 */
@Data
public class UnallocatedPersonQueryVo {
    /**
     * 人员名称(模糊查询)
     */
    private String sPersonName;
    /**
     * 部门 ID 集合
     */
    private List<String> deptIdList;
    /**
     * 班组用途
     */
    private Integer iSchedulePurposeId;
    /**
     * Boxed, so paging values stay null when not sent.
     */
    private Integer pageSize;
    private Integer pageNum;
    private String currentDept;
}
