package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 视频节目参数
 */
@Data
public class VideoProgramVo {

	/**
	 * 摄像机ID
	 */
	private String cameraId;
	/**
	 * 视频条码模板ID
	 */
	private String templateId;
	/**
	 * 数据服务器ID
	 */
	private String storageServerId;
	/**
	 * 数据类型
	 */
	private Integer dataType;
	/**
	 * 数据路由
	 */
	private Integer dataRoute;
}
