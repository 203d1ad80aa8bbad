package com.dranonix.pangu.framework.devctl.vo;

import lombok.Data;

@Data
public class ConsultVo {
	/**
	 * 会话session
	 */
	private String session;
	
	/**
	 * 会话token
	 */
	private String token;
	
	/**
	 * 消息协议json
	 */
	private String protJson;
	
	/**
	 * 测试标识 0-平台  1-设备
	 */
	private int testFlag;
}
