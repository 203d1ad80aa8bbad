package com.dranonix.easy7.leave.api.vo;

import com.dranonix.easy7.leave.api.common.ApiValidConstant;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

/**
 *流程查询参数入参
 */
@Data
@Validated
public class LeaveProcessQueryVo {

    /**
     *当前用户id
     */
    @NotBlank(message = "用户id不允许为空", groups = ApiValidConstant.LeaveQuery.class)
    private String currPerson;

    /**
     *当前用户所属机构组
     */
    private List currPersonGroupIds;
    /*
     *流程申请时间开始
     */
    private Date dtStart;
    /*
     *流程申请时间结束
     */
    private Date dtEnd;
    /*
     *流程类型id 该字段为【流程类型】或【流程分类】的code
     */
    private String sLeaveTypeId;
    /*
     *是否完成 0 未完成（表示查询待办任务） 1 已完成（表示已办流程）2 未完成表示查询待阅  3 已完成表示查询已阅流程  -1查询全部
     */
    private Integer isFinish;
    /*
     *员工姓名
     */
    private String applyPersonName;
    /*
     *员工岗位id
     */
    private String applyPersonPostId;
    /*
     *员工部门id
     */
    private String deptId;
    /*
     *员工部门名称
     */
    private String deptName;
    /*
     * 指定申请用户id
     */
    private List<String> queryApplyPersonIds;
    /*
     *员工部门ids
     */
    private List<String> deptIds;
    /*
     * 流程定义code集合
     */
    private List<String> processCodes;
    /*
     * 分页参数 每页多少条数据
     */
    @NotNull(message = "分页查询每页条数不允许为空", groups = ApiValidConstant.LeaveQuery.class)
    @Min(value = 1, message = "分页查询每页条数不能小于1", groups = ApiValidConstant.LeaveQuery.class)
    @Max(value = 500, message = "分页查询每页条数不能大于500", groups = ApiValidConstant.LeaveQuery.class)
    private Integer pageSize;
    /*
     * 分页参数 第几页
     */
    @NotNull(message = "分页查询页码不允许为空", groups = ApiValidConstant.LeaveQuery.class)
    @Min(value = 1, message = "分页查询页码不能小于1", groups = ApiValidConstant.LeaveQuery.class)
    private Integer currentPage;
    /*
     * 是否分页
     */
    private boolean isPage;

    /*
     * 流程类型 1 工作台查询代办流程  2 工作台查询已办流程 3 工作台查询待阅流程 4 工作台查询已阅流程 5 流程管理页面查询流程信息
     */
    @NotNull(message = "流程类型不允许为空", groups = ApiValidConstant.LeaveQuery.class)
    private Integer type;
    /*
     *是否紧急放行 0 不是（表示非紧急放行） 1 是（表示紧急放行）-1是查询全部
     */
    private Integer endLeaveFlag;
    /*
     * 指定申请用户id
     */
    private List<String> applyPersonIds;
    /*
     *排序类型
     */
    private String OrderByType;
    /*
     *流程分类
     */
    private String processCode;
    /*
     *模糊查询参数
     */
    private String fuzzyParam;
}
