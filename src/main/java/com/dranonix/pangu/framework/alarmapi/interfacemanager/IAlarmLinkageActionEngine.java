/*
 * Contract for a linkage action handler: getType reports its kind, and executeAction runs it on a
 * typed event.
 */
package com.dranonix.pangu.framework.alarmapi.interfacemanager;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmLinkageEventVO;

/**
 * 告警联动动作统一接口
 */
public interface IAlarmLinkageActionEngine<T extends AlarmLinkageEventVO> {

	public int getType();

	public void executeAction(T t);
}
