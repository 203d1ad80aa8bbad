/*
 * Carries the filters, paging, date range and export settings of an attendance detail query as a
 * mutable bean. Lombok's @Data supplies the getters, equals, hashCode and toString. Each setter is
 * written out by hand, and because a method with that name already exists, Lombok does not
 * generate its own. Bean Validation checks page size, page number, start time and end time only
 * when validation runs with the DetailQuery or AttendanceQuery group, so a check in the default
 * group skips them. The Boolean flags carry defaults until a caller overrides them.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import com.dranonix.easy7.attendance.coreapi.common.ValidConstant;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 标题：考勤明细查询vo
 */
@Data
@EqualsAndHashCode
@ToString
public class AttendanceQueryVo {

    /** 人员id集合 */
    @Getter
    private List<String> sPersonIdList;

    /** 人员工号 */
    @Getter
    private String sPersonNo;

    /** 人员姓名 */
    @Getter
    private String sName;

    /** 是否分页 */
    @Getter
    private boolean needPage;

    /** 分页查询每页条数 */
    @NotNull(message = "分页查询每页条数不允许为空",
            groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Min(value = 1, message = "分页查询每页条数不能小于1", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Max(value = 500, message = "分页查询每页条数不能大于500", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Getter
    private Integer pageSize;

    /** 分页查询页码 */
    @NotNull(message = "分页查询页码不允许为空", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Min(value = 1, message = "分页查询页码不能小于1", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Getter
    private Integer pageNum;

    /** 开始时间 */
    @NotNull(message = "开始时间不允许为空", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Getter
    private Date dtStartTime;

    /** 结束时间 */
    @NotNull(message = "结束时间不允许为空", groups = {ValidConstant.DetailQuery.class, ValidConstant.AttendanceQuery.class})
    @Getter
    private Date dtEndTime;

    /** 部门编号 */
    @Getter
    private String[] sTeamId;

    /** 考勤状态 */
    @Getter
    private String attendanceStatus;

    /** 部门信息 */
    @Getter
    private List<OrgVo> structureList;

    /** 递归查询下级部门标志 */
    @Getter
    private Boolean recursiveQueryFlag = true;

    @Getter
    private Date dAttendanceDate;

    @Getter
    private String sId;

    @Getter
    private List<String> exportColumns;

    @Getter
    private Integer iNormalFlag;

    @Getter
    private Integer maxLimitCount;

    @Getter
    private Integer iQueryType;

    @Getter
    private String sTime;

    @Getter
    private String eTime;
    // 考勤查询时 是否需要查询状态
    @Getter
    private Boolean needQueryStatus = true;
    // 考勤查询时 是否需要严格时间
    @Getter
    private Boolean needStrictTime = false;

    @Getter
    private  Map<String, String> exportHeadNameMap;

    @Getter
    private String fileName;

    @Getter
    private List<String> partitionTimeList;

    @Getter
    private String fuzzyParam;

    @Getter
    private String sAttendanceDate;

    @Getter
    private String findAllPerson;

    public void setSPersonIdList(List<String> sPersonIdList) {
        this.sPersonIdList = sPersonIdList;
    }

    public void setSPersonNo(String sPersonNo) {
        this.sPersonNo = sPersonNo;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * needPage is a primitive, so it starts false and can never be null, unlike the Boolean flags
     * below.
     */
    public void setNeedPage(boolean needPage) {
        this.needPage = needPage;
    }

    /**
     * Under the DetailQuery and AttendanceQuery groups the value must be non-null and within 1 to
     * 500. For example, 0 fails the minimum and 501 fails the maximum. Null passes both range
     * checks, so only the separate not-null rule rejects it. The setter itself stores any value,
     * including null or out-of-range numbers.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Under the same two groups the page number must be non-null and at least 1, with no upper
     * bound. For example, 0 is rejected while 10000 passes.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Both this and the end time must be non-null under the DetailQuery and AttendanceQuery
     * groups.
     */
    public void setDtStartTime(Date dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public void setDtEndTime(Date dtEndTime) {
        this.dtEndTime = dtEndTime;
    }

    /**
     * The caller's array reference is stored as given, so later changes to that array show up in
     * this object. Lombok's equals and hashCode compare the array by content.
     */
    public void setSTeamId(String[] sTeamId) {
        this.sTeamId = sTeamId;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setStructureList(List<OrgVo> structureList) {
        this.structureList = structureList;
    }

    /**
     * The field starts as true, so a caller that never sets it gets the recursive behaviour.
     * Passing null replaces that default with null, which the getter then returns.
     */
    public void setRecursiveQueryFlag(Boolean recursiveQueryFlag) {
        this.recursiveQueryFlag = recursiveQueryFlag;
    }

    public void setDAttendanceDate(Date dAttendanceDate) {
        this.dAttendanceDate = dAttendanceDate;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setExportColumns(List<String> exportColumns) {
        this.exportColumns = exportColumns;
    }

    public void setINormalFlag(Integer iNormalFlag) {
        this.iNormalFlag = iNormalFlag;
    }

    public void setMaxLimitCount(Integer maxLimitCount) {
        this.maxLimitCount = maxLimitCount;
    }

    public void setIQueryType(Integer iQueryType) {
        this.iQueryType = iQueryType;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public void setETime(String eTime) {
        this.eTime = eTime;
    }

    /**
     * needQueryStatus defaults to true and needStrictTime to false. Both are Boolean wrappers, so
     * after a null is set, unboxing the getter's result throws NullPointerException.
     */
    public void setNeedQueryStatus(Boolean needQueryStatus) {
        this.needQueryStatus = needQueryStatus;
    }

    public void setNeedStrictTime(Boolean needStrictTime) {
        this.needStrictTime= needStrictTime;
    }

    public void setExportHeadNameMap(Map<String, String> exportHeadNameMap) {
        this.exportHeadNameMap = exportHeadNameMap;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPartitionTimeList(List<String> partitionTimeList) {
        this.partitionTimeList = partitionTimeList;
    }

    public void setFuzzyParam(String fuzzyParam) {
        this.fuzzyParam = fuzzyParam;
    }

    public void setSAttendanceDate(String sAttendanceDate) {
        this.sAttendanceDate = sAttendanceDate;
    }

    public void setFindAllPerson(String findAllPerson) {
        this.findAllPerson = findAllPerson;
    }

}
