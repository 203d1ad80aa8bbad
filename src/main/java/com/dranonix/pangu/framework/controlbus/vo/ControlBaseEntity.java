package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * 控制总线传输实体，以JSON放在GrpcMessage的context中传输
 */
@Data
public class ControlBaseEntity {
	/**
	 * 认证方式
	 */
	private AuthType authType;

	/**
	 * 认证令牌（自定义token或配置文件中的token）
	 */
	private String token;

	/**
	 * 命令（create_session、request）
	 */
	private String cmd;

	/**
	 * 会话id
	 */
	private String sessionId;

	/**
	 * 实际传递的参数信息
	 */
	private String params;

	/**
	 * 是否携带二进制数据
	 */
	private Boolean data;

	/**
	 * 链接上下文
	 */
	private ControlbusContext context;
}
