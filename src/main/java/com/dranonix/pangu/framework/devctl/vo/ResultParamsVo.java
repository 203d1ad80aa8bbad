package com.dranonix.pangu.framework.devctl.vo;

import lombok.Data;

/**
 * 同步协议调用的返回参数
 */
@Data
public class ResultParamsVo {
	/**
	 * 返回值（result.value）
	 */
	private String value;

	/**
	 * token（context.token）
	 */
	private String token;

	/**
	 * session（context.session）
	 */
	private String session;
}
