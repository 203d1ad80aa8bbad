/*
 * Implements work cycle operations. Listing calls IAttendanceController, looked up through
 * FeignService on each call, and returns an error result if none is found. Add, list deletion and
 * single-id deletion first run the qualified validator and then use the injected WorkCycleRemote.
 * Both deletion methods end in the same remote deleteWorkCycle call, with a SaveWorkCycleVo
 * holding the ids.
 */
package com.dranonix.pangu.framework.server.service.attendance.impl;

import com.dranonix.easy7.attendance.coreapi.service.IAttendanceController;
import com.dranonix.easy7.attendance.coreapi.vo.WorkCycleVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.WorkCycleRemote;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.attendance.WorkCycleService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class WorkCycleService8_4_1_0Impl implements WorkCycleService {
	@Autowired
	@Qualifier("workCycleValidationImpl")
	private ValidationService validationService;
	@Autowired
	@Lazy
	private WorkCycleRemote workCycleRemote;

	@Override
	public RestApiResultVo queryWorkCycleList(WorkCycleVo workCycleVo) {
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		return IAttendanceController.findWorkCycle(workCycleVo);
	}

	@Override
	public RestApiResultVo addWorkCycle(SaveWorkCycleVo saveWorkCycleVo) {
		// The ADD rules are applied; a non-null result is the rejection, and no save is attempted.
		RestApiResultVo validation = validationService.validation(saveWorkCycleVo, ValidationEnum.ADD);
		if (null != validation) {
			return validation;
		}
		return workCycleRemote.saveWorkCycle(saveWorkCycleVo);
	}

	@Override
	public RestApiResultVo deleteWorkCycle(List<String> idList) {
		// The whole list is validated under DELETE before it is wrapped in a SaveWorkCycleVo.
		RestApiResultVo validation = validationService.validation(idList, ValidationEnum.DELETE);
		if (null != validation) {
			return validation;
		}
		SaveWorkCycleVo saveWorkCycleVo = new SaveWorkCycleVo();
		saveWorkCycleVo.setIdList(idList);
		return workCycleRemote.deleteWorkCycle(saveWorkCycleVo);
	}

	@Override
	public RestApiResultVo deleteWorkCycleById(String id) {
		// A single id is validated under INFO, not DELETE, so it may be held to different rules
		// than the list form.
		RestApiResultVo validation = validationService.validation(id, ValidationEnum.INFO);
		if (null != validation) {
			return validation;
		}
		// The id is wrapped in a one-element list so it reuses the list delete call; for example,
		// id "c1" is sent as idList ["c1"].
		List<String> list = new ArrayList<String>();
		list.add(id);
		SaveWorkCycleVo saveWorkCycleVo = new SaveWorkCycleVo();
		saveWorkCycleVo.setIdList(list);
		return workCycleRemote.deleteWorkCycle(saveWorkCycleVo);
	}

}
