/*
 * Maps each device kind, a channel device or a transmission server, to its fixed integer type
 * code.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：IDeviceTypeEnum.java</p>
 * <p>描述：设备类型(iDeviceType)</p>
 */
public enum IDeviceTypeEnum {

	/** 通道设备(摄像机)*/
	CHANNEL_DEVICE(5),
	/** 传输服务器*/
	TRANS_SERVER(10015);

	private Integer type;

	IDeviceTypeEnum(Integer type){
		this.type = type;
	}

	public Integer getType() {
		return type;
	}
}
