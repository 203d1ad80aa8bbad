package com.dranonix.pangu.framework.server.service.upload;

import com.dranonix.pangu.framework.sdk.api.vo.ParamsVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * File operations offered to callers: upload by storage type or by upload descriptor, transfer to
 * storage, and deletion. Every result is wrapped in RestApiResultVo.
 */
public interface IFileManageService {

	/**
	 * 上传文件
	 * @param multipartFile 文件的二进制流
	 * @param storageType 存储类型
	 * @return 上传结果
	 */
	RestApiResultVo upload(MultipartFile multipartFile, Integer storageType);

	/**
	 * 上传文件
	 * @param multipartFile 文件的二进制流
	 * @param fileUploadVo 文件信息
	 * @return 上传结果
	 */
	RestApiResultVo uploadFile(MultipartFile multipartFile, FileUploadVo fileUploadVo);
	
	
	/**
	 * 转存文件
	 * @param token
	 * @param serviceId
	 * @param storageFlag 存储标识
	 * @param multipartFile 文件二进制流
	 * @return 转存结果
	 */
	RestApiResultVo storageFile(String token, String serviceId,String storageFlag,MultipartFile multipartFile);

	/**
	 * 删除图片等各种文件
	 * @param paramsVo
	 * @return 删除结果
	 */
	RestApiResultVo deleteImage(ParamsVo paramsVo);

}
