package com.dranonix.pangu.framework.devctl.vo;

import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;

import lombok.Data;

/**
 * 设备控制异步回调消息
 */
@Data
public class CallbackMessageVo {
	/**
	 * 状态码
	 */
	private String statusCode;

	/**
	 * 状态描述
	 */
	private String statusMessage;

	/**
	 * 协议返回内容
	 */
	private Object content;

	/**
	 * 协议上下文（token、session等）
	 */
	private JSONObject contextObj;

	/**
	 * 传输的二进制数据
	 */
	private ByteString context;

	/**
	 * 二进制数据的位置（分片序号），未返回时为null
	 */
	private Integer pos;
}
