package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * 控制总线角色（客户端/服务端）
 */
@Data
public class ControlBusStubVo {
	/**
	 * 是否为客户端
	 */
	private Boolean isClient;

	/**
	 * 是否为服务端
	 */
	private Boolean isServer;
}
