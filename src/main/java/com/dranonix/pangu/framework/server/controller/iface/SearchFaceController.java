/*
 * Exposes face-search HTTP endpoints under /searchFace and forwards each request to the injected
 * SearchFaceService, returning its RestApiResultVo unchanged. Most endpoints pass the caller's
 * token header through with the request body or uploaded file. Only uploadImage checks its input
 * before delegating. Every endpoint carries TDRequiresAllPermissions and an SdkApiLimit whose key
 * matches its path, with 1.0 permits per second and a 1000 timeout. defaultContainer fetches the
 * versioned service map and stores it in VersionConstant for the BaseController parent.
 */
package com.dranonix.pangu.framework.server.controller.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceHistoryRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.iface.SearchFaceService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 人脸管理接口
 * 
 * @ClassName SearchFaceController
 * 
 */
@RestController
@RequestMapping("/searchFace")
public class SearchFaceController extends BaseController<SearchFaceService> {

    /**
     * The endpoints call this service directly; it is injected separately from the map that
     * defaultContainer supplies to the parent.
     */
    @Autowired
    private SearchFaceService searchFaceService;
    
    @Autowired
    @Qualifier("searchFaceValidationImpl")
    private ValidationService SearchFaceValidationImpl;
    
	/**
	 * 人脸搜图接口
	 * 
	 * @param searchDeviceInFaceVo
	 */
	@PostMapping("/searchDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "searchDevice", permitsPerSecond = 1.0d, timeout = 1000L)
	public RestApiResultVo searchDevice(@RequestHeader("token") String token,
			@RequestBody SearchDeviceInFaceVo searchDeviceInFaceVo) {
		// The token comes from the "token" header, which RequestHeader makes required by default,
		// so Spring rejects a request without it before this line runs.
		return searchFaceService.searchDevice(token, searchDeviceInFaceVo);
	}

	/**
	 * 图片上传
	 * 
	 * @param file
	 */
	@PostMapping("/uploadImage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "uploadImage", permitsPerSecond = 1.0d, timeout = 1000L)
	public RestApiResultVo uploadImage(@RequestParam("file") MultipartFile file) {
		// A null file short-circuits with the UPLOAD_FILE_NULL error code and the service is never
		// called; unlike the other endpoints, no token header is read here.
		if (null == file) {
			return RestApiResultVo.error("UPLOAD_FILE_NULL");
		}
		return searchFaceService.uploadImage(file);
	}

	@PostMapping({ "/uploadFaceImage" })
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "uploadFaceImage", permitsPerSecond = 1.0D, timeout = 1000L)
	public RestApiResultVo uploadFaceImage(@RequestHeader("token") String token,
			@RequestParam("file") MultipartFile file) {
		// Nothing checks the file here, so any handling of an empty or missing upload is left to
		// the service.
		return this.searchFaceService.uploadFaceImage(token, file);
	}

	/**
	 * 查询人脸历史
	 * 
	 * @param faceHistoryRecordVo
	 */
	@PostMapping("/getFaceNormal")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getFaceNormal", permitsPerSecond = 1.0d, timeout = 1000L)
	public RestApiResultVo getFaceNormal(@RequestHeader("token") String token,
			@RequestBody FaceHistoryRecordVo faceHistoryRecordVo) {
		return searchFaceService.getFaceNormal(token, faceHistoryRecordVo);
	}

	/**
	 * 查询人脸告警
	 * 
	 * @param faceAlarmInVO
	 */
	@PostMapping("/getFaceAlarms")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getFaceAlarms", permitsPerSecond = 1.0d, timeout = 1000L)
	public RestApiResultVo getFaceAlarms(@RequestHeader("token") String token, @RequestBody FaceAlarmInVO faceAlarmInVO) {
		return searchFaceService.getFaceAlarms(token, faceAlarmInVO);
	}

	/**
	 * Unlike the other search endpoints, identity arrives in two headers, iip-userId and
	 * iip-token, and both are passed to the service in that order ahead of the body.
	 */
	@PostMapping({ "/searchTargete" })
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "searchTargete", permitsPerSecond = 1.0D, timeout = 1000L)
	public RestApiResultVo searchTargete(@RequestHeader("iip-userId") String userId,
			@RequestHeader("iip-token") String token, @RequestBody SearchDeviceInFaceVo searchDeviceInFaceVo) {
		return this.searchFaceService.searchTargete(userId, token, searchDeviceInFaceVo);
	}

	@Override
	protected Map<String, SearchFaceService> defaultContainer() {
		// Overwrites the shared VersionConstant slot each time it runs with the map found by type,
		// then returns the value read back from that slot.
		VersionConstant.setSearchFaceService(getVersionAdapterApplicationContext().getService(SearchFaceService.class));
		return VersionConstant.getSearchFaceService();
	}
}
