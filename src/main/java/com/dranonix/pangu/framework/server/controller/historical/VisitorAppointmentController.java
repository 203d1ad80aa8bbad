/*
 * Exposes visitor-appointment operations under /visitorAppointment: adding, checking, listing,
 * submitting, updating, deleting, gate entry and exit confirmation, re-download and time
 * extension. Every endpoint reads a JSON body, delegates to the field-injected
 * VisitorAppointmentService and returns its RestApiResultVo unchanged. The class also extends
 * BaseController and overrides defaultContainer, which fetches a map of VisitorAppointmentService
 * from the version-adapter context by way of VersionConstant. The request handlers here use the
 * injected field, not that map. Each handler carries @TDRequiresAllPermissions and an @SdkApiLimit
 * keyed by its path, at 1.0 permits per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.historical;

import com.dranonix.easy7.visitor.coreapi.vo.CheckWorkFlowVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.historical.VisitorAppointmentService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/visitorAppointment")
public class VisitorAppointmentController extends BaseController<VisitorAppointmentService> {

	/**
	 * Injected directly and used by every handler below, separately from the map that
	 * defaultContainer returns.
	 */
	@Autowired
	private VisitorAppointmentService visitorAppointmentService;

	/**
	 * @title: addvisitorAppointment
	 * @param visitorAppointmentVo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/addvisitorAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addvisitorAppointment", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo addvisitorAppointment(@RequestBody VisitorAppointmentVo visitorAppointmentVo) {
		// The body goes to the service unchanged; no fields are checked or defaulted here.
		return visitorAppointmentService.addvisitorAppointment(visitorAppointmentVo);
	}
	/**
	 * @title: checkAppointment
	 * @param checkWorkFlowVo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	
	@PostMapping(value = "/checkAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "checkAppointment", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo<VisitorAppointmentVo> checkAppointment(
            @RequestBody CheckWorkFlowVo checkWorkFlowVo) {
		// Declares a typed RestApiResultVo<VisitorAppointmentVo>, while most other handlers here
		// return the raw type.
		return visitorAppointmentService.checkAppointment(checkWorkFlowVo);
	}


	@PostMapping(value = "/returnAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "returnAppointment", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo<VisitorAppointmentVo> returnAppointment(@RequestBody CheckWorkFlowVo checkWorkFlowVo) {
		// Calls the same service method as /checkAppointment, so both paths give the same outcome
		// for an identical CheckWorkFlowVo. Any difference between them can only come from the
		// body.
		return visitorAppointmentService.checkAppointment(checkWorkFlowVo);
	}

	/**
	 * @title: queryAppointmentList
	 * @description: 查询预约列表
	 * @param visitorAppointmentVo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/queryAppointmentList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryAppointmentList", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryAppointmentList(@RequestBody VisitorAppointmentQueryVo visitorAppointmentVo) {
		// Shares queryAppointmentList with /queryVisitorAppointment, so the two paths act alike
		// for the same query body.
		return visitorAppointmentService.queryAppointmentList(visitorAppointmentVo);
	}
	
	/**
	 * @title: queryBySVisitSign
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/queryBySVisitSign")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryBySVisitSign", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryBySVisitSign(@RequestBody VisitorAppointmentQueryVo vo) {
		// Takes the query type as its body and leaves all matching to the service.
		return visitorAppointmentService.queryBySVisitSign(vo);
	}
	
	/**
	 * @title: gateConfirmVisitBySVisitSign
	 * @description: 确认访客入园日期
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/gateConfirmVisitBySVisitSign")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "gateConfirmVisitBySVisitSign", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo gateConfirmVisitBySVisitSign(@RequestBody VisitorAppointmentVo vo) {
		// Entry confirmation reads the full VisitorAppointmentVo rather than the query type used
		// by the lookups.
		return visitorAppointmentService.gateConfirmVisitBySVisitSign(vo);
	}
	
	/**
	 * @title: gateConfirmLeaveBySid
	 * @description: 确认访客出园日期
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/gateConfirmLeaveBySid")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "gateConfirmLeaveBySid", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo gateConfirmLeaveBySid(@RequestBody VisitorAppointmentVo vo) {
		// Exit confirmation, like entry, takes the full VisitorAppointmentVo body and leaves every
		// check to the service.
		return visitorAppointmentService.gateConfirmLeaveBySid(vo);
	}

	/**
	 * 查询到访者
	 * @param vo
	 * @return
	 */
	@PostMapping(value = "/queryVisitors")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryVisitors", permitsPerSecond = 1.0, timeout = 1000)
	public  RestApiResultVo<List<VisitorAppointmentVo>> queryVisitors(@RequestBody VisitorAppointmentQueryVo vo) {
		// Typed to return a list of VisitorAppointmentVo inside the result wrapper.
		return visitorAppointmentService.queryVisitors(vo);
	}

	@Override
	protected Map<String, VisitorAppointmentService> defaultContainer() {
		// Fetches the service map from the version-adapter context and passes it to
		// VersionConstant's static setter, so each call to this hook repeats the fetch.
		VersionConstant.setVisitorAppointmentService(getVersionAdapterApplicationContext().getService(VisitorAppointmentService.class));
		// Returns what VersionConstant's getter gives back after the set, not the fetched value
		// directly.
		return VersionConstant.getVisitorAppointmentService();
	}



	/**
	 * @title: submitAppointment
	 * @description: 提交预约
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/submitVisitorAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "submitVisitorAppointment", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo submitAppointment(@RequestBody VisitorAppointmentQueryVo vo) {
		// Takes the query type as its body, unlike update, which takes the full
		// VisitorAppointmentVo.
		return  visitorAppointmentService.submitAppointment(vo);
	}
	
	/**
	 * @title: updateVisitorAppointment
	 * @description: 更新预约
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/updateVisitorAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "updateVisitorAppointment", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo updateVisitorAppointment(@RequestBody VisitorAppointmentVo vo) {
		// Delegates to the service's update method with nothing in between.
		return  visitorAppointmentService.update(vo);
	}

	/**
	 * @title: deleteBySVisitSigns
	 * @description: 批量删除
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/deleteBySVisitSigns")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteBySVisitSigns", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo deleteBySVisitSigns(@RequestBody VisitorAppointmentQueryVo vo) {
		// Batch delete is a POST, so the delete criteria travel in the JSON body rather than the
		// URL.
		return  visitorAppointmentService.deleteBySVisitSigns(vo);
	}

	/**
	 * @title: queryVisitorAppointment
	 * @description: 查询预约列表
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/queryVisitorAppointment")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryVisitorAppointment", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo queryVisitorAppointment(@RequestBody VisitorAppointmentQueryVo vo) {
		// Makes the same service call as /queryAppointmentList.
		return visitorAppointmentService.queryAppointmentList(vo);
	}

	/**
	 * @title: reDown
	 * @description: 重新下载权限
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/reDown")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "reDown", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo reDown(@RequestBody VisitorAppointmentQueryVo vo) {
		// Passes the query body straight through, so the re-download's effect lies entirely in the
		// service.
		return visitorAppointmentService.reDown(vo);
	}
	
	/**
	 * @title: expandTime
	 * @description: 时间延长
	 * @param vo
	 * @return com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
	 */
	@PostMapping(value = "/expandTime")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "expandTime", permitsPerSecond = 1.0, timeout = 1000)
	public RestApiResultVo expandTime(@RequestBody VisitorAppointmentVo vo) {
		// Extension takes a full VisitorAppointmentVo body and returns the service's result
		// unchanged.
		return visitorAppointmentService.expandTime(vo);
	}

}
