package com.dranonix.easy7.leave.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 申请流程相关信息
 *
 */
@Data
public class LeaveApplyVo {

    /**
     * 申请用户id集合
     */
    List<String> applyUserList;

    /**
     * 请假类型 该类型为【流程类型】或【流程分类】
     */
    String leaveType;

}
