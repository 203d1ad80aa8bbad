/*
 * Implements remaining-leave queries and updates by looking up ILeaveController through
 * FeignService on every call and forwarding the LeaveRemainVo unchanged. A null lookup returns an
 * error result with a Feign failure code.
 */
package com.dranonix.pangu.framework.server.service.attendance.impl;

import com.dranonix.easy7.leave.api.ILeaveController;
import com.dranonix.easy7.leave.api.vo.LeaveRemainVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.attendance.LeaveRemainService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class LeaveRemainService8_4_1_0Impl implements LeaveRemainService {
	@Autowired
	@Qualifier("leaveRemainValidationImpl")
	private ValidationService validationService;

	@Override
	public RestApiResultVo queryRemainList(LeaveRemainVo leaveRemainVo) {
		ILeaveController ILeaveController = FeignService.getService(ILeaveController.class);
		if (null == ILeaveController) {
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		// No local validation runs before the remote query.
		return ILeaveController.queryRemain(leaveRemainVo);
	}

	@Override
	public RestApiResultVo updateRemain(LeaveRemainVo leaveRemainVo) {
		ILeaveController ILeaveController = FeignService.getService(ILeaveController.class);
		if (null == ILeaveController) {
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		// The update is sent as it is, and the remote result, whether success or failure, is
		// returned directly.
		return ILeaveController.updateRemain(leaveRemainVo);
	}

}
