package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * RPC服务信息（gRPC服务地址及调用凭证）
 */
@Data
public class VoRpcServer {
	/**
	 * 服务IP
	 */
	private String ip;

	/**
	 * 服务端口
	 */
	private Integer port;

	/**
	 * 调用令牌
	 */
	private String token;

	/**
	 * 会话ID
	 */
	private String session;
}
