package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * 控制总线认证方式
 */
public enum AuthType {
	/**
	 * 不指定token，同PROPERTITIES：带配置文件中的token（DEFAULT_NO_PERMISSION_TOKEN）认证
	 */
	NOT_CHECK,
	/**
	 * 使用配置文件中的token（DEFAULT_NO_PERMISSION_TOKEN）认证
	 */
	PROPERTITIES,
	/**
	 * 使用自定义的token认证
	 */
	CUSTOMIZE;

	/**
	 * 自定义认证信息
	 */
	private AuthVo authVo;

	public AuthVo getAuthVo() {
		return authVo;
	}

	public void setAuthVo(AuthVo authVo) {
		this.authVo = authVo;
	}

	/**
	 * 认证信息
	 */
	@Data
	public static class AuthVo {
		/**
		 * 认证令牌
		 */
		private String token;
	}
}
