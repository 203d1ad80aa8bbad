/*
 * Bean Validation groups split this class between saving a time period and paging through time
 * periods. TimeQuantumSave checks the caption, colour and period text, and TimeQuantumQuery checks
 * the paging fields. A constraint runs only when the caller validates with its group, so
 * default-group validation checks none of them.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import com.dranonix.easy7.attendance.coreapi.common.ValidConstant;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class TimeQuantumVo {

    private String sId;

    private String sHistoryId;

    @NotBlank(message = "时间段名称不允许为空", groups = ValidConstant.TimeQuantumSave.class)
    private String sCaption;

    @NotBlank(message = "时间段代表颜色不允许为空", groups = ValidConstant.TimeQuantumSave.class)
    private String sColor;

    private Integer iType;

    @NotBlank(message = "时间段不允许为空", groups = ValidConstant.TimeQuantumSave.class)
    private String sTimeQuantum;
    /**
     * 录入单位
     */
    private String sOrgId;


    @NotNull(message = "分页查询每页条数不允许为空", groups = ValidConstant.TimeQuantumQuery.class)
    @Min(value = 1, message = "分页查询每页条数不能小于1", groups = ValidConstant.TimeQuantumQuery.class)
    @Max(value = 500, message = "分页查询每页条数不能大于500", groups = ValidConstant.TimeQuantumQuery.class)
    private Integer pageSize;

    @NotNull(message = "分页查询页码不允许为空", groups = ValidConstant.TimeQuantumQuery.class)
    @Min(value = 1, message = "分页查询页码不能小于1", groups = ValidConstant.TimeQuantumQuery.class)
    private Integer pageNum;

    private List<String> idList;

    private List<String> historyIdList;

    /**
     * 查询时间段类型
     */
    private Integer timeType;

    private List<String> deptIdList;

    private String currentDept;

}
