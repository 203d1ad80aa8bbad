/*
 * Exposes device operations under the /device prefix and returns the RestApiResultVo that
 * DeviceService produces for each one. Every handler except one is a JSON POST. Each handler
 * carries the same two annotations: a permission check, and an SdkApiLimit whose key matches the
 * endpoint path. Each handler passes its input to the DeviceService method of the same name. Only
 * the three SidVo endpoints check input here: they answer with a parameter error when the sId is
 * null or empty, so the service never sees such a request. PlatFromDeviceNewController maps under
 * the same /device prefix, so a new path must not repeat one of its mappings.
 */
package com.dranonix.pangu.framework.server.controller.device;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDelVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.SidVo;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备控制器
 *
 */
@RestController
@RequestMapping("/device")
public class DeviceController {

	/**
	 * The single collaborator that every handler delegates to; the controller keeps no other
	 * state, so all validation beyond the sId checks lives in the service.
	 */
	@Autowired
	private DeviceService deviceService;

	/**
	 * Spring binds the JSON body to DeviceQueryVo, and the service result is returned unchanged,
	 * so any filtering or empty-result behaviour comes from DeviceService.
	 */
	@PostMapping("queryDeviceList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceList(@RequestBody DeviceQueryVo deviceInfoVo) {
		return deviceService.queryDeviceList(deviceInfoVo);
	}

	/**
	 * Takes a DeviceVo, unlike the type-specific add endpoints further down, which all take a
	 * DeviceSaveVo.
	 */
	@PostMapping("addDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addDevice(@RequestBody DeviceVo deviceInfoVo) {
		return deviceService.addDevice(deviceInfoVo);
	}

	/**
	 * The body is a bare JSON array of id strings, for example ["a","b"]. An empty or duplicated
	 * list is forwarded as is, so the service decides how to treat those cases.
	 */
	@PostMapping("deleteDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo deleteDevice(@RequestBody List<String> ids) {
		return deviceService.deleteDevice(ids);
	}

	/**
	 * Deprecated, but still mapped and working. It takes one DeviceDelVo body rather than the id
	 * list that deleteDevice accepts.
	 */
	@PostMapping("deleteDeviceById")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteDeviceById", permitsPerSecond = 1.0, timeout = 1000)
	@Deprecated
	public RestApiResultVo deleteDeviceById(@RequestBody DeviceDelVo deviceDeleteVos) {
		return deviceService.deleteDeviceById(deviceDeleteVos);
	}

	/**
	 * Takes OrgDeviceTreeVo from the device API package, while the two tree queries below take
	 * DeviceOrgTreeVo from the SDK package, so the request shapes differ.
	 */
	@PostMapping("queryDeviceOrgTreeList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceOrgTreeList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceOrgTreeList(@RequestBody OrgDeviceTreeVo deviceDeleteVos) {
		return deviceService.queryDeviceOrgTreeList(deviceDeleteVos);
	}

	/**
	 * Shares its request type with queryDeviceOrgTreeByNameList; each calls its own service
	 * method, which decides how the results differ.
	 */
	@PostMapping("queryDeviceOrgTreeListWithOnline")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceOrgTreeListWithOnline", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceOrgTreeListWithOnline(@RequestBody DeviceOrgTreeVo deviceDeleteVos) {
		return deviceService.queryDeviceOrgTreeListWithOnline(deviceDeleteVos);
	}

	@PostMapping("queryDeviceOrgTreeByNameList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceOrgTreeByNameList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceOrgTreeByNameList(@RequestBody DeviceOrgTreeVo deviceDeleteVos) {
		return deviceService.queryDeviceOrgTreeByNameList(deviceDeleteVos);
	}

	/**
	 * From here on, the add endpoints all accept the same DeviceSaveVo body. Each one calls its
	 * own service method, so the kind of entry created is chosen by the path and the service, not
	 * by anything set in this controller.
	 */
	@PostMapping("addFacePad")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addFacePad", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addFacePad(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addFacePad(deviceSaveVo);
	}

	@PostMapping("addAdapter")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addAdapter", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addAdapter(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addAdapter(deviceSaveVo);
	}

	@PostMapping("addMiddleWareAdapter")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addMiddleWareAdapter", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addMiddleWareAdapter(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addMiddleWareAdapter(deviceSaveVo);
	}


	/**
	 * The only GET mapping in this class. deviceType is a required query parameter, so if it is
	 * absent Spring rejects the request before this method runs. The value is forwarded as a raw
	 * string, without any parsing or range check.
	 */
	@GetMapping("queryExtendGroupByTypeList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryExtendGroupByTypeList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryExtendGroupByTypeList(@RequestParam("deviceType") String  deviceType) {
		return deviceService.queryExtendGroupByTypeList(deviceType);
	}

	/**
	 * Same pattern as the other add endpoints: the body goes straight through, and each server
	 * kind has its own service method and limiter key.
	 */
	@PostMapping("addMiddleWareServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addMiddleWareServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addMiddleWareServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addMiddleWareServer(deviceSaveVo);
	}

	@PostMapping("addSmartCloudServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addSmartCloudServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addSmartCloudServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addSmartCloudServer(deviceSaveVo);
	}

	@PostMapping("addTaiShanCloudServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addTaiShanCloudServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addTaiShanCloudServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addTaiShanCloudServer(deviceSaveVo);
	}


	/**
	 * Like its neighbours, this handler does no field checks, so a DeviceSaveVo with missing
	 * fields reaches the service as is.
	 */
	@PostMapping("addIntelligentAnalysisServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addIntelligentAnalysisServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addIntelligentAnalysisServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addIntelligentAnalysisServer(deviceSaveVo);
	}

	@PostMapping("addMapServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addMapServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addMapServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addMapServer(deviceSaveVo);
	}

	@PostMapping("addVideoDiagnosisServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addVideoDiagnosisServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addVideoDiagnosisServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addVideoDiagnosisServer(deviceSaveVo);
	}

	@PostMapping("addAccessControlServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addAccessControlServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addAccessControlServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addAccessControlServer(deviceSaveVo);
	}

	/**
	 * Limiter key and path both equal the method name, which matches the convention in this class.
	 */
	@PostMapping("addDeviceAdaptationService")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addDeviceAdaptationService", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addDeviceAdaptationService(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addDeviceAdaptationService(deviceSaveVo);
	}


	@PostMapping("addFaceRecognitionServer")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addFaceRecognitionServer", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addFaceRecognitionServer(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addFaceRecognitionServer(deviceSaveVo);
	}

	/**
	 * This is the last of the DeviceSaveVo add endpoints; the three handlers after it take a SidVo
	 * and validate it first.
	 */
	@PostMapping("addViewLibraryService")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addViewLibraryService", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addViewLibraryService(@RequestBody DeviceSaveVo deviceSaveVo) {
		return deviceService.addViewLibraryService(deviceSaveVo);
	}

	@PostMapping("queryNoPluginParamInfo")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryNoPluginParamInfo", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryNoPluginParamInfo(@RequestBody SidVo sidVo){
		// StringUtils.isEmpty is true for both null and "", so either returns paramError without
		// calling the service. A whitespace-only id such as " " is not empty and passes through.
		if (StringUtils.isEmpty(sidVo.getSId())) {
			return RestApiResultVo.paramError();
		}
		return deviceService.queryNoPluginParamInfo(sidVo);
	}

	/**
	 * Uses the same sId guard as queryNoPluginParamInfo, so the service only ever receives a
	 * non-empty sId.
	 */
	@PostMapping("getPlaybackParam")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getPlaybackParam", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getPlaybackParam(@RequestBody SidVo sidVo) {
		if (StringUtils.isEmpty(sidVo.getSId())) {
			return RestApiResultVo.paramError();
		}
		return deviceService.getPlaybackParam(sidVo);
	}

	/**
	 * Third copy of the sId guard; keep the three in step if the rule changes.
	 */
	@PostMapping("getCentralizeStorage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getCentralizeStorage", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getCentralizeStorage(@RequestBody SidVo sidVo) {
		if (StringUtils.isEmpty(sidVo.getSId())) {
			return RestApiResultVo.paramError();
		}
		return deviceService.getCentralizeStorage(sidVo);
	}
	
}
