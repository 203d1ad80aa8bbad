/*
 * Declares reading and updating remaining leave time, both driven by one LeaveRemainVo request
 * type.
 */
package com.dranonix.pangu.framework.server.service.attendance;

import com.dranonix.easy7.leave.api.vo.LeaveRemainVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface LeaveRemainService {

	/**
	 * 查询剩余时间
	 */
	RestApiResultVo queryRemainList(LeaveRemainVo leaveRemainVo);
	
	/**
	 * 修改剩余时间
	 */
	RestApiResultVo updateRemain(LeaveRemainVo leaveRemainVo);

}
