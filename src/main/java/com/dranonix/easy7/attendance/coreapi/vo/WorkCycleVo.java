/*
 * Mutable data holder for a work cycle, its time list, id lists and department filters, with
 * paging limits checked only under the WorkCycleQuery validation group; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import com.dranonix.easy7.attendance.coreapi.common.ValidConstant;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Data
public class WorkCycleVo {
    private String sId;
    private String sCaption;
    private String sHistoryId;
    private Integer iShiftType;
    private String sTimeQuantumIds;
    private Integer iCycleDays;
    private String sCycleShiftIds;
    private String sRule;
    private String sOrgId;
    private List<TimeQuantumVo> timeList;
    /**
     * Checked only when validating with the WorkCycleQuery group: null fails, and the value must
     * lie in 1 to 500, so 0 or 501 is rejected while 500 passes.
     */
    @NotNull(message = "\u5206\u9875\u67e5\u8be2\u6bcf\u9875\u6761\u6570\u4e0d\u5141\u8bb8\u4e3a\u7a7a", groups = ValidConstant.WorkCycleQuery.class)
    @Min(value = 1L, message = "\u5206\u9875\u67e5\u8be2\u6bcf\u9875\u6761\u6570\u4e0d\u80fd\u5c0f\u4e8e1", groups = ValidConstant.WorkCycleQuery.class)
    @Max(value = 500L, message = "\u5206\u9875\u67e5\u8be2\u6bcf\u9875\u6761\u6570\u4e0d\u80fd\u5927\u4e8e500", groups = ValidConstant.WorkCycleQuery.class)
    private Integer pageSize;
    /**
     * Same group only: must be non-null and at least 1, with no upper bound.
     */
    @NotNull(message = "\u5206\u9875\u67e5\u8be2\u9875\u7801\u4e0d\u5141\u8bb8\u4e3a\u7a7a", groups = ValidConstant.WorkCycleQuery.class)
    @Min(value = 1L, message = "\u5206\u9875\u67e5\u8be2\u9875\u7801\u4e0d\u80fd\u5c0f\u4e8e1", groups = ValidConstant.WorkCycleQuery.class)
    private Integer pageNum;
    private List<String> idList;
    private List<String> historyIdList;

    private Boolean isAllCycleType;
    private List<String> deptIds;
    private String currentDept;

}
