/*
 * Declares the alarm query operations: searching alarms from a request object, fetching alarm
 * pictures for a list of keys, and reading arm status for camera ids.
 */
package com.dranonix.pangu.framework.server.service.alarm;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 报警查询相关信息
 */
public interface AlarmQueryServer {
	/**
	 * 报警查询
	 * @param reqVo
	 * @return 报警信息列表
	 */
	public RestApiResultVo getAlarmInfo(AlarmInfoVo reqVo);
	public  RestApiResultVo getAlarmPictureByKey(List<String> alarmKey);

	RestApiResultVo queryDeviceArmStatusInfo(List<String> camIds);
}
