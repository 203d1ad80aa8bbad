/*
 * Declares work cycle listing, creation and deletion. Listing uses WorkCycleVo, creation uses
 * SaveWorkCycleVo, and deletion accepts either a list of ids or a single id.
 */
package com.dranonix.pangu.framework.server.service.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.WorkCycleVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface WorkCycleService {

	RestApiResultVo queryWorkCycleList(WorkCycleVo workCycleVo);

	RestApiResultVo addWorkCycle(SaveWorkCycleVo saveWorkCycleVo);

	RestApiResultVo deleteWorkCycle(List<String> idList);

	RestApiResultVo deleteWorkCycleById(String workCycleNo);

}
