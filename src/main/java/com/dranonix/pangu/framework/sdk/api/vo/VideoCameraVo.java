/*
 * Plain bean of one key, one value and two integer flags; Lombok @Data generates its accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class VideoCameraVo {

	/**
	 * 键
	 */
	private String sElementKey;
	/**
	 * 元素数据
	 */
	private String sElementValue;
	/**
	 * 并列标记
	 */
	private Integer relatively;
	/**
	 * 逻辑运算符
	 */
	private Integer operators;
}
