package com.dranonix.pangu.framework.controlbus.vo;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

/**
 * RPC请求信息，以JSON放在GrpcMessage的context中传输
 */
@Data
public class VoMsg {
	/**
	 * 接口类型
	 */
	private String type;

	/**
	 * 上下文（token、session）
	 */
	private JSONObject context;

	/**
	 * 协议内容
	 */
	private JSONObject content;
}
