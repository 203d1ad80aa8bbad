/*
 * Carries the outcome of a control bus call, with its returned parameters kept as JSON text that
 * getEntutyBean parses into a caller-chosen type on demand.
 */
package com.dranonix.pangu.framework.controlbus.vo;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

import lombok.Data;

/**
 * 控制总线消息结果
 */
@Data
public class MsgResultVo {
	/**
	 * 是否成功
	 */
	private Boolean isSuccess;

	/**
	 * 状态码
	 */
	private String statusCode;

	/**
	 * 状态描述
	 */
	private String statusMessage;

	/**
	 * 返回的参数信息（JSON）
	 */
	private String params;

	/**
	 * 管道id
	 */
	private String pipelineId;

	/**
	 * 将返回的参数信息解析为指定类型
	 * @param type 类型
	 * @return 解析结果，参数为空时为null
	 */
	public <T> T getEntutyBean(Type type) {
		// Null and "" both return null without calling fastjson, but whitespace-only text is not
		// empty here and still goes to the parser.
		if (null == params || params.isEmpty()) {
			return null;
		}
		return JSON.parseObject(params, type);
	}
}
