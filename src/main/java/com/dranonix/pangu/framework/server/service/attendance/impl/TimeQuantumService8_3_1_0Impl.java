/*
 * Implements time quantum operations along two routes. Query, add and list deletion call
 * IAttendanceController, obtained from FeignService on each call, and return an error result when
 * the lookup is null. Update and single-id deletion validate first and then use the injected
 * TimeQuantumRemote. The class is registered as a Spring component.
 */
package com.dranonix.pangu.framework.server.service.attendance.impl;

import com.dranonix.easy7.attendance.coreapi.service.IAttendanceController;
import com.dranonix.easy7.attendance.coreapi.vo.TimeQuantumVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.TimeQuantumRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimeQuantumVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.attendance.TimeQuantumService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TimeQuantumService8_3_1_0Impl extends AbstractVersionAdapter implements TimeQuantumService {
	/**
	 * The qualifier selects the time quantum validator; only updateTimeQuantum and
	 * deleteTimeQuantumById use it.
	 */
	@Autowired
	@Qualifier("timeQuantumValidationImpl")
	private ValidationService validationService;
	@Autowired
	private TimeQuantumRemote timeQuantumRemote;

	@Override
	public RestApiResultVo queryTimeQuantumNoList(TimeQuantumVo timeQuantumVo) {
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		// Query conditions go to findTimeQuantum with no local validation.
		return IAttendanceController.findTimeQuantum(timeQuantumVo);
	}

	@Override
	public RestApiResultVo addTimeQuantum(TimeQuantumVo addTimeQuantumVo) {
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		return IAttendanceController.saveTimeQuantum(addTimeQuantumVo);
	}

	@Override
	public RestApiResultVo updateTimeQuantum(AddTimeQuantumVo addTimeQuantumVo) {
		// The request is validated with the UPDATE rule set, and a non-null result is returned
		// instead of calling the remote.
		RestApiResultVo validation = validationService.validation(addTimeQuantumVo, ValidationEnum.UPDATE);
		if (null != validation) {
			return validation;
		}
		return timeQuantumRemote.updateTimeQuantum(addTimeQuantumVo);
	}

	@Override
	public RestApiResultVo deleteTimeQuantum(List<String> idList) {
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		// The id list is wrapped in a TimeQuantumVo for the remote delete; it is passed as given,
		// with no local check for null or empty.
		TimeQuantumVo vo = new TimeQuantumVo();
		vo.setIdList(idList);
		return IAttendanceController.deleteTimeQuantum(vo);
	}

	@Override
	public RestApiResultVo deleteTimeQuantumById(String id) {
		// The lone id is checked under the INFO rule set before deletion.
		RestApiResultVo validation = validationService.validation(id, ValidationEnum.INFO);
		if (null != validation) {
			return validation;
		}
		// Unlike deleteTimeQuantum, this path goes through TimeQuantumRemote with an
		// AddTimeQuantumVo; the id becomes a one-element list, so id "7" is sent as idList ["7"].
		List<String> list = new ArrayList<String>();
		list.add(id);
		AddTimeQuantumVo addTimeQuantumVo = new AddTimeQuantumVo();
		addTimeQuantumVo.setIdList(list);
		return timeQuantumRemote.deleteTimeQuantum(addTimeQuantumVo);
	}

}
