/*
 * Handles a further set of device endpoints under the same /device prefix as DeviceController, and
 * forwards each one to DeviceNewService. The save endpoints write a fixed device type code onto
 * the request before delegating, replacing any type the caller sent, so the path alone decides the
 * stored type. The query endpoints pass their bodies through untouched. The class also extends
 * BaseController and supplies its version container: it looks up DeviceNewService in the version
 * adapter context and stores it in VersionConstant's static state. The request handlers themselves
 * call the injected field instead.
 */
package com.dranonix.pangu.framework.server.controller.device;

import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalBatchQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceMsQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceNumQueryVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台设备接口
 *
 */
@RestController
@RequestMapping("/device")
public class PlatFromDeviceNewController extends BaseController<DeviceNewService> {

	/**
	 * The injected service that every endpoint in this class calls directly; it is separate from
	 * the instance that defaultContainer obtains through VersionConstant.
	 */
	@Autowired
	private DeviceNewService deviceNewService;

	/**
	 * saveDeviceIn and saveDeviceOut both reach the same saveDevice method; the type code set here
	 * is the only thing that tells the two requests apart.
	 */
	@PostMapping("/saveDeviceIn")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveDeviceIn", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveDeviceIn(@RequestBody DeviceSaveVo deviceSaveVo) {
		// Overwrites the caller's value in place. A body sent with any iDeviceType arrives at
		// saveDevice with 79, so clients cannot choose the type on this path.
		deviceSaveVo.setIDeviceType(79);
		return deviceNewService.saveDevice(deviceSaveVo);
	}

	@PostMapping("/saveDeviceOut")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveDeviceOut", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveDeviceOut(@RequestBody DeviceSaveVo deviceSaveVo) {
		// Same overwrite with 19. For example, a body posted here with iDeviceType 5 reaches
		// saveDevice carrying 19.
		deviceSaveVo.setIDeviceType(19);
		return deviceNewService.saveDevice(deviceSaveVo);
	}

	@PostMapping("/saveKkDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveKkDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveKkDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		// From this endpoint onward, each save sets its own fixed code and also calls a dedicated
		// service method, not the shared saveDevice.
		deviceSaveVo.setIDeviceType(121);
		return deviceNewService.saveKkDevice(deviceSaveVo);
	}

	@PostMapping("/saveBjDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveBjDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveBjDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		deviceSaveVo.setIDeviceType(88);
		return deviceNewService.saveBjDevice(deviceSaveVo);
	}

	@PostMapping("/saveDoorDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveDoorDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveDoorDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		deviceSaveVo.setIDeviceType(49);
		return deviceNewService.saveDoorDevice(deviceSaveVo);
	}

	@PostMapping("/saveBjZjDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveBjZjDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveBjZjDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		// The code is overwritten here just as for the other saves, so an incoming type value
		// never reaches saveBjZjDevice.
		deviceSaveVo.setIDeviceType(342);
		return deviceNewService.saveBjZjDevice(deviceSaveVo);
	}

	@PostMapping("/saveCardDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveCardDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveCardDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		// The card and Ts saves use five-digit codes, 30101 and 30201, instead of the short codes
		// above; each value is set here and nowhere else in this class.
		deviceSaveVo.setIDeviceType(30101);
		return deviceNewService.saveCardDevice(deviceSaveVo);
	}

	@PostMapping("/saveTsDevice")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "saveTsDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo saveTsDevice(@RequestBody DeviceSaveVo deviceSaveVo) {
		deviceSaveVo.setIDeviceType(30201);
		return deviceNewService.saveTsDevice(deviceSaveVo);
	}

	/**
	 * Takes its id list wrapped in a DeviceIdListVo body, not a bare array.
	 */
	@PostMapping("/queryDeviceInfoByHostListIds")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoByHostListIds", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoByHostListIds(@RequestBody DeviceIdListVo deviceIdListVo) {
		return deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo);
	}


	/**
	 * The Java method name ends in "Ids", but the path, limiter key and service call all use
	 * queryAdapterByDeviceId. The required sId query parameter is forwarded as one raw string; any
	 * splitting into several ids would happen in the service.
	 */
	@GetMapping("/queryAdapterByDeviceId")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryAdapterByDeviceId", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryAdapterByDeviceIds(@RequestParam("sId") String  sIds) {
		return deviceNewService.queryAdapterByDeviceId(sIds);
	}

	/**
	 * The video-play queries take a ChannelInfoVo, DeviceMsQueryVo, DeviceNumQueryVo or
	 * DeviceExternal*Vo body and pass it through with no checks in this controller.
	 */
	@PostMapping("/queryDeviceInfoForVideoPlay")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoForVideoPlay", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoForVideoPlay(@RequestBody ChannelInfoVo reqVo) {
		return deviceNewService.queryDeviceInfoForVideoPlay(reqVo);
	}

	@PostMapping("/getDeviceInfoByChId")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getDeviceInfoByChId", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getDeviceInfoByChId(@RequestBody ChannelInfoVo reqVo) {
		return deviceNewService.getDeviceInfoByChId(reqVo);
	}

	@PostMapping("/getDeviceInfoByChListIds")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getDeviceInfoByChListIds", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getDeviceInfoByChListIds(@RequestBody DeviceCommonQueryVo reqVo) {
		return deviceNewService.getDeviceInfoByChListIds(reqVo);
	}

	@PostMapping("/getDeviceInfoByHostListIds")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getDeviceInfoByHostListIds", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getDeviceInfoByHostListIds(@RequestBody DeviceCommonQueryVo reqVo) {
		return deviceNewService.getDeviceInfoByHostListIds(reqVo);
	}

	@PostMapping("/queryDeviceInfoByMsId")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoByMsId", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoByMsId(@RequestBody DeviceMsQueryVo reqVo) {
		return deviceNewService.queryDeviceInfoByMsId(reqVo);
	}

	@PostMapping("/queryDeviceInfoByHostIdForVideoPlay")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoByHostIdForVideoPlay", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoByHostIdForVideoPlay(@RequestBody ChannelInfoVo reqVo) {
		return deviceNewService.queryDeviceInfoByHostIdForVideoPlay(reqVo);
	}

	/**
	 * Takes no request body or parameters; the service alone decides which data is returned.
	 */
	@PostMapping("/queryMsInfoForVideoPlay")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryMsInfoForVideoPlay", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryMsInfoForVideoPlay() {
		return deviceNewService.queryMsInfoForVideoPlay();
	}

	@PostMapping("/getDeviceInfoByChannelNum")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getDeviceInfoByChannelNum", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getDeviceInfoByChannelNum(@RequestBody DeviceNumQueryVo reqVo) {
		return deviceNewService.getDeviceInfoByChannelNum(reqVo);
	}

	@PostMapping("/queryDeviceInfoForVideoPlayByDeviceId")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoForVideoPlayByDeviceId", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoForVideoPlayByDeviceId(@RequestBody DeviceExternalQueryVo reqVo) {
		return deviceNewService.queryDeviceInfoForVideoPlayByDeviceId(reqVo);
	}

	/**
	 * Batch form of queryDeviceInfoForVideoPlayByDeviceId, taking a DeviceExternalBatchQueryVo
	 * instead of a single-device query.
	 */
	@PostMapping("/queryDeviceInfoForVideoPlayByDeviceIdList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDeviceInfoForVideoPlayByDeviceIdList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDeviceInfoForVideoPlayByDeviceIdList(@RequestBody DeviceExternalBatchQueryVo vo) {
		return deviceNewService.queryDeviceInfoForVideoPlayByDeviceIdList(vo);
	}




	/**
	 * Supplies the container for BaseController. It first stores the DeviceNewService found
	 * through the version adapter context into VersionConstant, then returns the map that
	 * VersionConstant now holds. That map is static shared state, so each call to this method
	 * replaces it for every other reader of VersionConstant.
	 */
	@Override
	public Map<String, DeviceNewService> defaultContainer() {
		VersionConstant.setDeviceNewService(getVersionAdapterApplicationContext().getService(DeviceNewService.class));
		return VersionConstant.getDeviceNewService();
	}
	
}
