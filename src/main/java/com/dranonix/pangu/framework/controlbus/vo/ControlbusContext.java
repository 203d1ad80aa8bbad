package com.dranonix.pangu.framework.controlbus.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 控制总线连接上下文（连接地址、服务名、管道id等信息）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ControlbusContext {
	/**
	 * 主机地址
	 */
	private String hostName;

	/**
	 * 端口
	 */
	private Integer port;

	/**
	 * 服务名
	 */
	private String serverName;

	/**
	 * 管道id
	 */
	private String pipelineId;

	/**
	 * 最大消息大小（MB）
	 */
	private Integer messageSize;
}
