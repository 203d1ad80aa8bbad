/*
 * Serves visit-record queries and reason-configuration list, add, update and delete operations
 * under historicalRecord. Each handler forwards its input unchanged to HistoricalRecordService and
 * returns the service's RestApiResultVo. Query, add and update read JSON bodies, the two deletes
 * read GET query parameters, and getAccessArea and getReviewProcess take nothing. Each handler
 * carries @TDRequiresAllPermissions and an @SdkApiLimit keyed by its own path name, at 1.0 permits
 * per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.historical;

import com.dranonix.easy7.visitor.coreapi.vo.ReasonQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordQueryVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorTypeConfigVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.historical.HistoricalRecordService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史回溯
 */
@RestController
@RequestMapping(value = "historicalRecord")
public class HistoricalRecordController {
	
	/**
	 * The sole collaborator; no handler here does any work beyond delegating to it.
	 */
	@Autowired
	private HistoricalRecordService historicalRecordService;
	
	/**
	 * 历史回溯_查询所有访客记录
	 * @param listVisitRecordVo
	 * @return
	 */
	@PostMapping(value = "/querylistVisitRecordList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "querylistVisitRecordList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo querylistVisitRecordList(@RequestBody VisitRecordQueryVO listVisitRecordVo) {
		// The JSON body must be present because @RequestBody is required by default. Whatever the
		// VisitRecordQueryVO holds is interpreted by the service only.
		return historicalRecordService.querylistVisitRecordList(listVisitRecordVo);
	}
	
	/**
	 * 历史=回溯_原因配置页面_查询数据
	 * @param reasonQueryVo
	 * @param request
	 * @return
	 */
	@PostMapping(value = "/queryReasonConfigList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryReasonConfigList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryReasonConfigList(@RequestBody ReasonQueryVo reasonQueryVo, HttpServletRequest request) {
		return historicalRecordService.queryReasonConfigList(reasonQueryVo);
	}
	
	/**
	 * 历史回溯_原因配置页面_新增原因
	 * @param addReasonConfigVo
	 * @return
	 */
	@PostMapping(value = "/addReasonConfig")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addReasonConfig", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addReasonConfig(@RequestBody VisitorTypeConfigVo addReasonConfigVo) {
		// Add and update share VisitorTypeConfigVo as their body type, so the service, not the
		// mapping, tells a new record from an edit.
		return historicalRecordService.addReasonConfig(addReasonConfigVo);
	}
	
	/**
	 * 历史回溯_原因配置页面_修改原因
	 * @param addReasonConfigVo
	 * @return
	 */
	@PostMapping(value = "/updateReasonConfig")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "updateReasonConfig", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo updateReasonConfig(@RequestBody VisitorTypeConfigVo addReasonConfigVo) {
		// Same body type as add; only the path and the service method differ.
		return historicalRecordService.updateReasonConfig(addReasonConfigVo);
	}
	
	/**
	 * 历史回溯_原因配置页面_删除原因_批量
	 * @param idList
	 * @return
	 */
	@GetMapping(value = "/deleteReasonConfig")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteReasonConfig", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo deleteReasonConfig(@RequestParam("idList") List<String> idList) {
		// Spring builds idList from a comma-separated value or from repeated idList parameters.
		// The parameter is required, so omitting it gives a 400 before the service is reached.
		return historicalRecordService.deleteReasonConfig(idList);
	}

	/**
	 * 历史回溯_原因配置页面_删除原因_单
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/deleteReasonConfigById")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteReasonConfigById", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo deleteReasonConfig(@RequestParam("id") String id) {
		// Overloads deleteReasonConfig by parameter type but has its own path, and it calls the
		// service's single-id delete rather than the batch one.
		return historicalRecordService.deleteReasonConfigById(id);
	}
	
	/**
	 * @title: getAccessArea
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/getAccessArea")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getAccessArea", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getAccessArea() {
		// A POST with no body, so the result depends only on the service.
		return historicalRecordService.getAccessArea();
	}
	
	/**
	 * @title: getReviewProcess
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/getReviewProcess")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "getReviewProcess", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo getReviewProcess() {
		// Like getAccessArea, it takes no input and returns the service's result unchanged.
		return historicalRecordService.getReviewProcess();
	}
}
