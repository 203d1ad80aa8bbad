/*
 * Handles file upload, storage and deletion requests, mostly by delegating to injected remotes or
 * to FileStorageService. Only upload does work of its own. It copies the multipart upload to a
 * temporary File, sends that file through an IFileManageController client fetched from
 * FeignService, and then removes the temporary file. The other three methods return their
 * delegate's result unchanged.
 */
package com.dranonix.pangu.framework.server.service.upload.impl;

import com.dranonix.pangu.filemanage.api.service.IFileManageController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.FileUploadRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.FileStoreRemote;
import com.dranonix.pangu.framework.sdk.api.vo.ParamsVo;
import com.dranonix.pangu.framework.server.service.upload.IFileManageService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.MultipartFileToFile;
import com.dranonix.pangu.framework.serviceconfig.service.FileStorageService;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
@TdClassLog
public class IFileManageServiceImpl8_3_1_0 extends AbstractVersionAdapter implements IFileManageService{

	private static final Logger log = LoggerFactory.getLogger(IFileManageServiceImpl8_3_1_0.class);
	
	@Autowired
	private FileUploadRemote fileUploadRemote;
	
	@Autowired
	private FileStoreRemote fileStoreRemote;
	
	@Autowired
	FileStorageService fileStorageService;

	@Override
	public RestApiResultVo upload(MultipartFile multipartFile , Integer storageType ) {
		// A missing upload gets an UPLOAD_FILE_NULL error result before any temporary file is
		// created.
		if (null== multipartFile) {
			return RestApiResultVo.error("UPLOAD_FILE_NULL");
		}
		File file = null;
		RestApiResultVo restApiResultVo = null;
		try {
			file =MultipartFileToFile.multipartFileToFile(multipartFile);
			IFileManageController fileManageController = FeignService.getService(IFileManageController.class);
			restApiResultVo =fileManageController.upload(file, storageType);
		} catch (Exception e) {
			// Any failure, whether in the conversion or in the remote call, is logged by its
			// message only and becomes an UPLOAD_FILE_ERROR result rather than propagating.
			TdLog.error("class IFileManageServiceImpl8_3_1_0 method upload has exception "+e.getMessage());
			restApiResultVo = RestApiResultVo.error("UPLOAD_FILE_ERROR");
		} finally {
			// Runs on success and on failure alike. If the conversion itself threw, file is still
			// null, and the cleanup call receives null.
			MultipartFileToFile.delteTempFile(file);
		}
		return restApiResultVo;
	}
	
	@Override
	public RestApiResultVo storageFile(String token, String serviceId,String storageFlag,MultipartFile multipartFile) {
		// The remote receives storageFlag second and serviceId third, the reverse of this method's
		// parameter order.
		return this.fileUploadRemote.storageFile(token,storageFlag,serviceId,multipartFile);
	}

	@Override
	public RestApiResultVo uploadFile(MultipartFile multipartFile, FileUploadVo fileUploadVo) {
		return fileStorageService.upload(multipartFile,fileUploadVo);
	}

	@Override
	public RestApiResultVo deleteImage(ParamsVo paramsVo) {
		return fileStoreRemote.deleteImage(paramsVo);
	}

}
