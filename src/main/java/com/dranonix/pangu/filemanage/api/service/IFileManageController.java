/*
 * Declares a Feign client for the remote service "filemanage" that lets callers upload a file with
 * a storage type, download or delete a stored file described by an UploadResultVo, and
 * batch-export files from a FileDownloadParamVo. Each call is a POST that returns a
 * RestApiResultVo. Upload sends its arguments as multipart form data, while the other three send
 * their single argument as a JSON body.
 */
package com.dranonix.pangu.filemanage.api.service;

import com.dranonix.pangu.filemanage.api.vo.DownloadResultVo;
import com.dranonix.pangu.filemanage.api.vo.FileDownloadParamVo;
import com.dranonix.pangu.filemanage.api.vo.UploadResultVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.io.File;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Spring Cloud uses "filemanage" as the service name to locate the target. The named configuration
 * class supplies this client's Feign settings for every method below.
 */
@FeignClient(value = "filemanage", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFileManageController {
	/**
	 * 文件上传
	 *
	 * @param file
	 * @param storageType
	 */
	@RequestLine("POST /filemanage/upload")
	@Headers("Content-Type: multipart/form-data")
	public RestApiResultVo upload(@Param("file") File file, @Param("storageType") Integer storageType);

	/**
	 * 文件下载
	 *
	 * @param uploadResult
	 */
	@RequestLine("POST /filemanage/download")
	@Headers("Content-Type: application/json")
	public RestApiResultVo<UploadResultVo> download(@RequestBody UploadResultVo uploadResult);

	/**
	 * 删除文件
	 *
	 * @param uploadResult
	 */
	@RequestLine("POST /filemanage/deleteFile")
	@Headers("Content-Type: application/json")
	public RestApiResultVo deleteFile(@RequestBody UploadResultVo uploadResult);

	/**
	 * 批量导出文件
	 *
	 * @param param
	 */
	@RequestLine("POST /filemanage/batchExport")
	@Headers("Content-Type: application/json")
	public RestApiResultVo<DownloadResultVo> batchExport(@RequestBody FileDownloadParamVo param);
}
