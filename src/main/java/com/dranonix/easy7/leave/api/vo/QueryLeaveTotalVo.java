/*
 * Holds the filters and paging inputs for a leave-total query, with Lombok generating accessors,
 * equals, hashCode and toString; the null and range checks run only when the LeaveTotalQuery
 * validation group is requested.
 */
package com.dranonix.easy7.leave.api.vo;

import com.dranonix.easy7.leave.api.common.ValidConstant;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class QueryLeaveTotalVo {
    private String staffName;
    private List<String> staffIds;
    private String leaveType;
    @NotNull(message = "开始时间不允许为空", groups = ValidConstant.LeaveTotalQuery.class)
    private Date startDate;
    @NotNull(message = "结束时间不允许为空", groups = ValidConstant.LeaveTotalQuery.class)
    private Date endDate;
    private String orgId;
    private List<String> exportColumns;
    /**
     * A primitive, so it is false when not supplied, and the paging fields below stay required
     * under the group whatever its value.
     */
    private boolean needPage;
    @NotNull(message = "分页查询每页条数不允许为空", groups = ValidConstant.LeaveTotalQuery.class)
    @Min(value = 1, message = "分页查询每页条数不能小于1", groups = ValidConstant.LeaveTotalQuery.class)
    @Max(value = 500, message = "分页查询每页条数不能大于500", groups = ValidConstant.LeaveTotalQuery.class)
    private Integer pageSize;
    /**
     * Pages count from 1, with no upper bound.
     */
    @NotNull(message = "分页查询页码不允许为空", groups = ValidConstant.LeaveTotalQuery.class)
    @Min(value = 1, message = "分页查询页码不能小于1", groups = ValidConstant.LeaveTotalQuery.class)
    private Integer currentPage;
}
