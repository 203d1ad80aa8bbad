package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 员工查询实体vo类
 */
@Data
public class StaffQueryVo {

    /**
     * 员工id
     */
    private String staffId;

    /**
     * 员工名称
     */
    private String staffName;

    /**
     * 员工id列表
     */
    private List<String> staffIdList;

    /**
     * 查询领导部门
     */
    private String structureId;

    /**
     * 查询领导部门列表
     */
    private List<String> structureIdList;

    /**
     * 部门领导
     */
    private String leaderId;

    /**
     * 部门领导名称
     */
    private String leaderName;

    /**
     * 是否需要分页
     */
    private boolean needPage;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 当前页
     */
    private Integer currentPage;

    /**
     * 是否递归查询子部门
     */
    private boolean recursiveQuery;

    /**
     * 是否员工去重
     */
    private boolean isStaffDistinct;

    /**
     * 是否忽略权限
     */
    private boolean noPermission;

    /** 查询开始索引 */
    private Integer start;
    /** 查询结束索引 */
    private Integer end;



}
