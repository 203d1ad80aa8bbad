package com.dranonix.pangu.framework.server.service.point;

import com.dranonix.easy7.leave.api.vo.LeaveTypeSetVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 请假类型设置服务类
 */
public interface LeaveTypeSetService {

    /**
     * 查询请假类型设置列表
     *
     * @param name
     */
    RestApiResultVo queryLeaveTypeList(String name);

    /**
     * 新增请假类型设置
     *
     * @param leaveTypeSetVo
     */
    RestApiResultVo addLeaveType(LeaveTypeSetVo leaveTypeSetVo);

    /**
     * 删除请假类型设置
     *
     * @param id
     */
    RestApiResultVo deleteLeaveType(String id);

    /**
     * 更新请假类型设置
     *
     * @param leaveTypeSetVo
     */
    RestApiResultVo updateLeaveType(LeaveTypeSetVo leaveTypeSetVo);

}
