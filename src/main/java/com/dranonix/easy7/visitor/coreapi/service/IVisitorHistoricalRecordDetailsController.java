/*
 * Declares a Feign client for the "pangu" service, with the given configuration class applied to
 * it. Each of its three methods POSTs a JSON body to a /pangu/historicalRecordDetails path and
 * returns the remote RestApiResultVo. The routes come from Feign's native @RequestLine and
 * @Headers annotations, not Spring MVC mappings, so the client needs Feign's default contract to
 * resolve them.
 */
package com.dranonix.easy7.visitor.coreapi.service;

import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordDetailVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordDetailsQueryVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorHistoricalRecordDetailsVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVisitorHistoricalRecordDetailsController {

	/**
	 * Sends the detail VO as the request body, and returns the raw result wrapper, so callers read
	 * and cast its payload themselves.
	 */
	@ApiOperation(value = "添加拜访详情" ,notes = "添加拜访详情")
	@RequestLine(value = "POST /pangu/historicalRecordDetails/saveVisitRecordDetail")
	@Headers("Content-Type: application/json")
	public RestApiResultVo saveVisitRecordDetail(@RequestBody VisitRecordDetailVO detailVO);

	@ApiOperation(value = "查询拜访详情" ,notes = "查询拜访详情")
	@RequestLine(value = "POST /pangu/historicalRecordDetails/listVisitRecordDetails")
	@Headers("Content-Type: application/json")
	public RestApiResultVo listVisitRecordDetails(@RequestBody VisitRecordDetailsQueryVO queryVO);

	/**
	 * Serializes the whole list as one JSON array body; this method omits public, but interface
	 * methods are public regardless.
	 */
	@ApiOperation(value = "查询轨迹记录中的各设备地图标点信息" , notes = "查询轨迹记录中的各设备地图标点信息")
	@RequestLine(value = "POST /pangu/historicalRecordDetails/queryVisitorPassMapInfo")
	@Headers("Content-Type: application/json")
	RestApiResultVo queryVisitorPassMapInfo(@RequestBody List<VisitorHistoricalRecordDetailsVo> visitorPassDetailsList);
}
