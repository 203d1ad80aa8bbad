/*
 * Declares a single lookup that returns, in a RestApiResultVo, the users entitled to perform a
 * given alarm-triggered action; it may throw any checked exception.
 */
package com.dranonix.pangu.framework.alarmapi.observer;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmRuleObserverVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface AlarmRuleObserverPg {

	/**
	 * 获取能执行某个告警触发动作对象的用户集合
	 * 比如告警预览动作触发的是视频预览则获取有子系统，模块，设备视频预览权限的用户集合
	 * @param vo
	 * @return
	 */
	RestApiResultVo getCaseAuthUsers(AlarmRuleObserverVo vo) throws Exception;
}
