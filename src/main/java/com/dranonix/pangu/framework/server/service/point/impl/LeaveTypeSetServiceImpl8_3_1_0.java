/*
 * Forwards leave-type list, add, delete and update requests to the remote ILeaveController client
 * obtained from FeignService. Each method looks the client up on every call. If the lookup yields
 * null, it returns an error result with code API-COMMON-FEIGN-FAILED; otherwise it hands back the
 * remote result unchanged. No state is shared between calls.
 */
package com.dranonix.pangu.framework.server.service.point.impl;

import com.dranonix.easy7.leave.api.ILeaveController;
import com.dranonix.easy7.leave.api.vo.LeaveTypeQueryVo;
import com.dranonix.easy7.leave.api.vo.LeaveTypeSetVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.point.LeaveTypeSetService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @Description 请假类型服务
 */
@Service
public class LeaveTypeSetServiceImpl8_3_1_0 extends AbstractVersionAdapter implements LeaveTypeSetService {
    @Autowired
    @Qualifier("leaveTypeSetValidationImpl")
    private ValidationService validationService;

    /**
     * 查询列表,直接返回feign接口
     * @param sName     模糊匹配查询名称
     * @return
     */
    @Override
    public RestApiResultVo queryLeaveTypeList(String sName) {
        // The client is fetched per call rather than held in a field, and a null here means no
        // client is available, which the next check turns into an error result.
        ILeaveController iLeaveController = FeignService.getService(ILeaveController.class);
        if (null == iLeaveController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Only the name is set on the query object, so the remote side receives a fuzzy-match name
        // and no other filter; a null sName is passed along as is.
        LeaveTypeQueryVo vo = new LeaveTypeQueryVo();
        vo.setSName(sName);
        return iLeaveController.query(vo);
    }

    //不需要进行校验

    /**
     * 添加请假类型数据,直接返回feign接口
     * @param leaveTypeSetAddVo     业务属性
     * @return
     */
    @Override
    public RestApiResultVo addLeaveType(LeaveTypeSetVo leaveTypeSetAddVo) {
        ILeaveController iLeaveController = FeignService.getService(ILeaveController.class);
        if (null == iLeaveController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The caller's object is forwarded unmodified, so every field it carries reaches the
        // remote add without local checks.
        return iLeaveController.add(leaveTypeSetAddVo);
    }

    /**
     * 删除请假类型数据，直接返回feign接口
     * @param sId     业务属性
     * @return
     */
    @Override
    public RestApiResultVo deleteLeaveType(String sId) {
        ILeaveController iLeaveController = FeignService.getService(ILeaveController.class);
        if (null == iLeaveController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The remote delete takes a whole LeaveTypeSetVo, so a fresh one carrying only the id is
        // built; its other fields stay at their defaults.
        LeaveTypeSetVo vo = new LeaveTypeSetVo();
        vo.setSId(sId);
        return iLeaveController.delete(vo);
    }

    /**
     * 更新请假类型数据，直接返回feign接口
     * @param leaveTypeSetAddVo     业务属性
     * @return
     */
    @Override
    public RestApiResultVo updateLeaveType(LeaveTypeSetVo leaveTypeSetAddVo) {
        ILeaveController iLeaveController = FeignService.getService(ILeaveController.class);
        if (null == iLeaveController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iLeaveController.update(leaveTypeSetAddVo);
    }
}
