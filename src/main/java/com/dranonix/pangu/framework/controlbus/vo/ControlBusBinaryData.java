/*
 * Carries an optional protobuf payload together with a presence flag, and initialize sets both in
 * one step.
 */
package com.dranonix.pangu.framework.controlbus.vo;

import com.google.protobuf.ByteString;

import lombok.Data;

/**
 * 控制总线二进制数据
 */
@Data
public class ControlBusBinaryData {
	/**
	 * 二进制数据
	 */
	private ByteString data;

	/**
	 * 是否携带二进制数据
	 */
	private Boolean isData = Boolean.FALSE;

	/**
	 * 设置二进制数据
	 * @param data 二进制数据
	 */
	public void initialize(ByteString data) {
		this.data = data;
		// Any non-null ByteString counts as present, even an empty one, while passing null stores
		// null and resets the flag to false.
		this.isData = null != data;
	}
}
