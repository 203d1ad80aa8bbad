/*
 * Carries a leave type's settings for add, edit and delete requests, with validation groups
 * choosing which checks apply: delete requires only sId, add requires sName and sLeaveMinUnit, and
 * edit requires all three.
 */
package com.dranonix.easy7.leave.api.vo;

import com.dranonix.easy7.leave.api.common.ValidConstant;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * The quota and ordering fields carry no constraints, so any values pass validation; sQuota
 * arrives as text, and sMemo may be null because Length checks only non-null values.
 */
@Data
public class LeaveTypeSetVo {
    /**主键id*/
    @NotBlank(message = "请假类型ID不允许为空", groups = {ValidConstant.LeaveTypeEdit.class, ValidConstant.LeaveTypeDelete.class})
    private String sId;

    /**请假类型名称*/
    @NotBlank(message = "请假类型名称不允许为空", groups = {ValidConstant.LeaveTypeAdd.class, ValidConstant.LeaveTypeEdit.class})
    @Length(max = 50, message = "请假类型名称不允许超过50个字符", groups = {ValidConstant.LeaveTypeAdd.class, ValidConstant.LeaveTypeEdit.class})
    private String sName;

    /**最小请假单位*/
    @NotBlank(message = "最小请假单位不允许为空", groups = {ValidConstant.LeaveTypeAdd.class, ValidConstant.LeaveTypeEdit.class})
    private String sLeaveMinUnit;

    /**请假类型描述*/
    @Length(max = 500, message = "请假类型描述不允许超过500个字符", groups = {ValidConstant.LeaveTypeAdd.class, ValidConstant.LeaveTypeEdit.class})
    private String sMemo;

    /**排序号*/
    private Integer iOrder;

    /**是否设置余量*/
    private Integer iSetRemain;

    /**额度类型*/
    private Integer iQuotaType;

    /**清理日期*/
    private String sQuotaDate;

    /**清理规则*/
    private Integer iQuotaRule;

    /**额度*/
    private String sQuota;

    /**入职日期的标示*/
    private Integer iJoinDateFlag;
}
