/*
 * Carries a staff member's leave-remaining record with organisation, name and paging filters; only
 * orgId is validated, under RemainQuery, and paging is off until needPage is set.
 */
package com.dranonix.easy7.leave.api.vo;

import com.dranonix.easy7.leave.api.common.ApiValidConstant;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class LeaveRemainVo implements Cloneable {

    /**主键*/
    private String sId;

    /**人员id*/
    private String sStaffId;

    /**假期余量清单*/
    private String sHolidayDetail;

    /**扩展信息*/
    private String sExtendInfo;

    /**当前页*/
    private Integer currentPage;

    /**每页记录数*/
    private Integer pageSize;

    /**是否需要分页*/
    private Boolean needPage = false;

    /**组织id*/
    @NotBlank(message="组织id不允许为空", groups = ApiValidConstant.RemainQuery.class)
    private String orgId;

    /**组织名称*/
    private String structureName;

    /**人员名称*/
    private String staffName;

    /**人员id集合*/
    private List<String> staffIdList;

    @Override
    public LeaveRemainVo clone() {
        LeaveRemainVo leaveRemainVo = null;
        try {
            // Object.clone copies fields shallowly, so both copies share one staffIdList.
            leaveRemainVo = (LeaveRemainVo)super.clone();
        } catch(CloneNotSupportedException e) {
            TdLog.error("CORE-ERR-0001", e.getMessage());
        }
        // On clone failure the error is logged and null returned, not thrown.
        return leaveRemainVo;
    }
}
