/*
 * Saves an uploaded multipart file under the base directory named in a FileUploadVo, filling in
 * the vo's file name when it is null and its file size after writing. The target is checked to
 * resolve strictly inside the base directory before anything is deleted or written, and every
 * failure is reported as false rather than thrown.
 */
package com.dranonix.pangu.framework.common;

import com.dranonix.pangu.framework.common.vo.FileUploadVo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.status.StatusLogger;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传公共方法类
 *
 */
public class FileUploadUtil {

	protected FileUploadUtil() {
		throw new UnsupportedOperationException();
	}

	public static boolean upload(MultipartFile multipartFile, FileUploadVo voFile) {
		// voFile is dereferenced here before any check, so it must be non-null.
		if (StringUtils.isEmpty(voFile.getBasePath())) {
			return false;
		}
		if (multipartFile == null) {
			return false;
		}
		String fileName = voFile.getFileName();
		if (fileName == null) {
			// The generated name is stored back on voFile so the caller can find the saved file.
			fileName = UUID.randomUUID().toString();
			voFile.setFileName(fileName);
		}
		// 保险期间文件是否存在同名
		File targetFile = new File(voFile.getBasePath() + File.separator + fileName);
		if (!isInsideBasePath(new File(voFile.getBasePath()), targetFile)) {
			return false;
		}
		if (targetFile.exists() && !targetFile.delete()) {
			// 若原文件存在存在逻辑删除，物理删除需考虑删除失败后的后续处理
		}
		File realFilePath = new File(voFile.getBasePath());
		// 检测路径文件夹是否存在,存在continue,否则创建文件夹
		if (!(realFilePath.exists() || realFilePath.isDirectory())) {
			// 判断文件夹创建是否成功
			if (!realFilePath.mkdirs()) {
				return false;
			}
		}
		String newFilePath = voFile.getBasePath() + File.separator + fileName;
		File file = null;
		try {
			file = new File(newFilePath);
			FileUtils.writeByteArrayToFile(file, multipartFile.getBytes());
			voFile.setFileSize(file.length());
		} catch (FileNotFoundException e) {
			StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, e);
			return false;
		} catch (IOException e) {
			StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, e);
			return false;
		}
		return true;
	}

	private static boolean isInsideBasePath(File baseDir, File target) {
		try {
			File base = baseDir.getCanonicalFile();
			File resolved = target.getCanonicalFile();
			// Both paths are canonicalized first, so ".." parts and links are resolved, and
			// Path.startsWith compares whole name parts. With base /data, the name ../etc/x
			// resolves to /etc/x and ../data2/x to /data2/x, and both fail; an empty name resolves
			// to /data itself and fails the equality check.
			return !resolved.equals(base) && resolved.toPath().startsWith(base.toPath());
		} catch (IOException e) {
			StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, e);
			return false;
		}
	}

}
