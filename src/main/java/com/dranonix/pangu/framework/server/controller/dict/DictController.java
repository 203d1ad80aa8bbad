/*
 * Exposes dictionary and drop-down lookups over HTTP. Each handler passes its sTag path variable,
 * or nothing, straight to the one injected DictService and returns its RestApiResultVo unchanged.
 * The class has no request prefix, so each mapping is a full path, and two of them sit under
 * /reasonConfig and /alarmLinkage instead of /dictController. Every handler carries
 * @TDRequiresAllPermissions and an @SdkApiLimit whose key matches the segment naming its
 * operation, with 1.0 permits per second and a timeout of 1000.
 */
package com.dranonix.pangu.framework.server.controller.dict;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DictController {
	
	/**
	 * The only collaborator here; all five handlers delegate to it and do nothing else.
	 */
	@Autowired
	private DictService dictService;
	
	/**
	 * 字典管理_查询字典类型
	 * @title: queryDictValuesInfo
	 * @param sTag
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@GetMapping("/dictController/getDictValuesByType/{sTag}")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getDictValuesByType", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDictValuesInfo(@PathVariable(name = "sTag") String sTag) {
		// sTag comes from the URL path segment and is passed on unchecked, so the service alone
		// decides what an unknown tag returns.
		return dictService.queryDictValuesInfo(sTag);
	}
	
	/**
	 * 字典管理_查询接入模块
	 * @return
	 */
	@GetMapping("/dictController/getIAccessModeIdInfo/{sTag}")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getIAccessModeIdInfo", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryIAccessModeIdInfo(@PathVariable(name = "sTag") String sTag) {
		// Uses the same sTag path-variable pattern as the type query but is routed to the
		// access-mode lookup.
		return dictService.queryIAccessModeIdInfo(sTag);
	}
	
	
	/**
	 * 根据通道类型查询所有接入模块下所有设备
	 * @return
	 */
	@TDRequiresAllPermissions
	@GetMapping("/dictController/selectDropDownListForDevice")
	@SdkApiLimit(key = "selectDropDownListForDevice", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryDropDownListForDeviceList() {
		// Takes no input, so the device list returned depends only on the service.
		return dictService.queryDropDownListForDeviceList();
	}
	
	/**
	 * @title: QuerylistVisitRecordList
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping("/reasonConfig/queryReviewProcessList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryReviewProcessList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo QuerylistVisitRecordList() {
		// This is a POST with no body or parameters, and its result comes entirely from the
		// service's review-process list.
		return dictService.queryReviewProcessList();
	}
	
	/**
	 * 告警联动方案下拉框
	 * @return
	 */
	@PostMapping("/alarmLinkage/queryLinkageActionList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryLinkageActionList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryLinkageActionList() {
		// Takes no input and returns the service's linkage-action list as is.
		return dictService.queryLinkageActionList();
	}
	
}
