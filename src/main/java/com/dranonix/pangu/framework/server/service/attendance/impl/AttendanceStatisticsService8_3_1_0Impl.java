/*
 * Implements attendance statistics along two routes. The time quantum and attendance list queries
 * look up IAttendanceController through FeignService on each call and return an error result if
 * none is found. The away, process, leave total and my-process queries go through the injected
 * AttendanceStatisticsRemote. Three of those four remote-bound queries first run the qualified
 * validator with a query-specific ValidationEnum and return its result when it is non-null.
 */
package com.dranonix.pangu.framework.server.service.attendance.impl;

import com.dranonix.easy7.attendance.coreapi.service.IAttendanceController;
import com.dranonix.easy7.attendance.coreapi.vo.AttendanceQueryVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.AttendanceStatisticsRemote;
import com.dranonix.pangu.framework.sdk.api.vo.QueryAwayVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.attendance.AttendanceStatisticsService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class AttendanceStatisticsService8_3_1_0Impl implements AttendanceStatisticsService {
	@Autowired
	@Lazy
	private AttendanceStatisticsRemote attendanceStatisticsRemote;
	/**
	 * The qualifier selects the attendance statistics validator; the three validated remote
	 * queries use it.
	 */
	@Autowired
	@Qualifier("attendanceStatisticsValidationImpl")
	private ValidationService validationService;

	@Override
	public RestApiResultVo queryTimeQuantumNoList(AttendanceQueryVo queryTimeQuantumVo) {
		// Although the method is named for time quantums, it asks the attendance service for
		// detail records through findDetail.
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		return IAttendanceController.findDetail(queryTimeQuantumVo);
	}

	@Override
	public RestApiResultVo queryAttendanceList(AttendanceQueryVo attendanceQueryVo) {
		IAttendanceController IAttendanceController = FeignService.getService(IAttendanceController.class);
		if (null == IAttendanceController) {
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		// Attendance list conditions are forwarded unchanged to findAttendance.
		return IAttendanceController.findAttendance(attendanceQueryVo);
	}

	@Override
	public RestApiResultVo queryAwayList(QueryAwayVo queryAwayVo) {
		// The away query is forwarded with no validation step, unlike the other remote-bound
		// queries.
		return attendanceStatisticsRemote.queryAway(queryAwayVo);
	}

	@Override
	public RestApiResultVo queryProcessList(QueryProcessVo queryProcessVo) {
		// QUERY_PROCESS_LIST selects the rule set; a non-null return is the rejection result and
		// stops the remote call.
		RestApiResultVo validation = validationService.validation(queryProcessVo, ValidationEnum.QUERY_PROCESS_LIST);
		if (null != validation) {
			return validation;
		}
		return attendanceStatisticsRemote.queryProcess(queryProcessVo);
	}

	@Override
	public RestApiResultVo queryPersonLeaveTotal(QueryPersonLeaveTotalVo personLeaveTotalVo) {
		// The request is checked under QUERY_PERSON_LEAVE_TOTAL before the remote total is
		// requested.
		RestApiResultVo validation = validationService.validation(personLeaveTotalVo, ValidationEnum.QUERY_PERSON_LEAVE_TOTAL);
		if (null != validation) {
			return validation;
		}
		return attendanceStatisticsRemote.queryPersonLeaveTotal(personLeaveTotalVo);
	}

	@Override
	public RestApiResultVo queryMyProcess(QueryProcessVo queryProcessVo) {
		// This shares QueryProcessVo with queryProcessList but validates under QUERY_MY_PROCESS,
		// so the two queries can apply different rules to the same type.
		RestApiResultVo validation = validationService.validation(queryProcessVo, ValidationEnum.QUERY_MY_PROCESS);
		if (null != validation) {
			return validation;
		}
		return attendanceStatisticsRemote.queryMyProcess(queryProcessVo);
	}

}
