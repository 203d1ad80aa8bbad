/*
 * Declares query, add, update and delete operations for time quantums. Query and add use
 * TimeQuantumVo, update uses AddTimeQuantumVo, and deletion works either on an id list or on one
 * id.
 */
package com.dranonix.pangu.framework.server.service.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.TimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimeQuantumVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface TimeQuantumService {

	RestApiResultVo queryTimeQuantumNoList(TimeQuantumVo queryTimeQuantumVo);

	RestApiResultVo addTimeQuantum(TimeQuantumVo addTimeQuantumVo);

	RestApiResultVo updateTimeQuantum(AddTimeQuantumVo addTimeQuantumVo);

	RestApiResultVo deleteTimeQuantum(List<String> idList);

	RestApiResultVo deleteTimeQuantumById(String timeQuantumNo);

}
