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
	 * 使用自定义的token认证（token由各客户端自己的setAuthVo设置）
	 */
	CUSTOMIZE;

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
