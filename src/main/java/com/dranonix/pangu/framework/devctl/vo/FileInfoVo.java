package com.dranonix.pangu.framework.devctl.vo;

import lombok.Data;

/**
 * 文件信息
 */
@Data
public class FileInfoVo {
	/**
	 * 文件名
	 */
	private String fileName;

	/**
	 * 文件路径
	 */
	private String filePath;
}
