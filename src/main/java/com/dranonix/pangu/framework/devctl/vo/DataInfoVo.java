package com.dranonix.pangu.framework.devctl.vo;

import lombok.Data;

/**
 * Unset int flags are 0: platform, session needed, data sent.
 */
@Data
public class DataInfoVo {
	/**
	 * 消息协议json
	 */
	private String protJson;

	/**
	 * 发送文件路径
	 */
	private String filePath;

	/**
	 * 发送数据json
	 */
	private Object dataJson;

	/**
	 * 下载路径
	 */
	private String downLoadPath;

	/**
	 * 测试标识 0-平台  1-设备
	 */
	private int testFlag;
	
	/**
	 * 是否需要session  0需要 1不需要
	 */
	private int needSession;
	
	/**
	 * 是否发送数据 0发送  1不发送
	 */
	private int sendData;
}
