/*
 * Carries query criteria as a Lombok @Data bean with generated accessors, equals, hashCode and
 * toString: person and department filters, a date range, paging, attendance status, export columns
 * and headers, and partition table names.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class QueryTimeQuantumNoListVo {
    /**
     * A list of person ids, kept apart from the single sPersonNo filter below; Lombok names its
     * accessors getSPersonIdList and setSPersonIdList.
     */
    private List<String> sPersonIdList;
    /**
     * 人员编号
     */
    private String sPersonNo;

    /**
     * 姓名
     */
    private String sName;

    /**
     * 是否需要分页
     */
    private boolean needPage;

    /**
     * 每页行数
     */
    private Integer pageSize;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 日期范围-开始日期
     */
    private Date dtStartTime;

    /**
     * 日期范围-截止日期
     */
    private Date dtEndTime;

    /**
     * 部门id
     */
    private String[] sTeamId;
    /**
     * 出勤状态
     */
    private String attendanceStatus;
    /**
     * 部门集合
     */
    private List<OrgVo> structureList;
    /**
     * 是否递归查询
     */
    private Boolean recursiveQueryFlag=true;
    /**
     * 日期
     */
    private Date dAttendanceDate;
    /**
     * 工作组配置id
     */
    private String sId;
    /**
     * 导出列
     */
    private List<String> exportColumns;
    /**
     * 是否常甯工作
     */
    private Integer iNormalFlag;
    /**
     * 最大查询条数
     */
    private Integer maxLimitCount;
    /**
     * 查询类型 1 常规;2个性化
     */
    private Integer iQueryType;

    private String sTime;
    private String eTime;

    /**
     * Starts true, so status querying stays on unless a caller sets it false.
     */
    private Boolean needQueryStatus=true;

    /**
     * Starts false, unlike the Boolean flags above it, which start true.
     */
    private Boolean needStrictTime=false;

    private Map<String,String> exportHeadNameMap;
    /**
     * 导出文件名称
     */
    private String fileName;

    /**
     * 分区表名
     */
    private List<String> partitionTimeList;
}
