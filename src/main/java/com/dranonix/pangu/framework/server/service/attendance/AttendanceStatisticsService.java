/*
 * Declares attendance statistics queries: time quantum detail and attendance lists from an
 * AttendanceQueryVo, away records, process lists, per-person leave totals, and a "my process"
 * query that shares its request type with the process list.
 */
package com.dranonix.pangu.framework.server.service.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.AttendanceQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryAwayVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface AttendanceStatisticsService {

	/**
	 * Takes an AttendanceQueryVo despite its time quantum name; the implementation asks for
	 * attendance detail records.
	 */
	RestApiResultVo queryTimeQuantumNoList(AttendanceQueryVo queryTimeQuantumVo);

	RestApiResultVo queryAttendanceList(AttendanceQueryVo attendanceQueryVo);

	RestApiResultVo queryAwayList(QueryAwayVo queryAwayVo);

	RestApiResultVo queryProcessList(QueryProcessVo queryProcessVo);

	RestApiResultVo queryPersonLeaveTotal(QueryPersonLeaveTotalVo personLeaveTotalVo);

	RestApiResultVo queryMyProcess(QueryProcessVo queryProcessVo);

}
