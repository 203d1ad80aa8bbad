package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * 控制总线推送消息的目标信息
 */
@Data
public class ControlBusBaseVo {
	/**
	 * 服务名
	 */
	private String serverName;
}
