/*
 * Declares a Feign client for the pangu service's visitor reason settings: it queries, adds,
 * modifies and deletes reason configurations, and also fetches the review processes and access
 * areas that a reason can refer to. Each method maps to its own POST path under
 * /pangu/reasonConfig with a JSON content type. Every reply comes back as an untyped
 * RestApiResultVo, so callers must read and cast the payload themselves.
 */
package com.dranonix.easy7.visitor.coreapi.service;

import com.dranonix.easy7.visitor.coreapi.vo.ReasonQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorTypeConfigVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Calls go to the service registered as pangu, and FeignBasicAuthRequestInterceptor is applied to
 * the requests this client sends.
 */
@FeignClient(value = "pangu",configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IReasonConfigController {

    @ApiOperation(value = "查询访客事由配置", notes = "查询访客事由配置")
    @RequestLine("POST /pangu/reasonConfig/findReasonConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo findReasonConfig(@RequestBody ReasonQueryVo reasonQueryVo);

    @ApiOperation(value = "添加事由配置", notes = "添加事由配置")
    @RequestLine("POST /pangu/reasonConfig/saveReasonConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveReasonConfig(@RequestBody VisitorTypeConfigVo visitorTypeConfigVo);

    @ApiOperation(value = "修改事由配置", notes = "修改事由配置")
    @RequestLine("POST /pangu/reasonConfig/updateReasonConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateReasonConfig(@RequestBody VisitorTypeConfigVo visitorTypeConfigVo);

    // Delete takes the same ReasonQueryVo as the query call rather than a VisitorTypeConfigVo, so
    // the records to remove are picked by query fields.
    @ApiOperation(value = "删除事由配置", notes = "删除事由配置")
    @RequestLine("POST /pangu/reasonConfig/deleteReasonConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteReasonConfig(@RequestBody ReasonQueryVo reasonQueryVo);

    // Takes no argument, so the POST carries no body; getAccessArea below works the same way.
    @ApiOperation(value = "获取审核流程", notes = "获取审核流程")
    @RequestLine("POST /pangu/reasonConfig/getReviewProcess")
    @Headers("Content-Type: application/json")
    RestApiResultVo getReviewProcess();

    @ApiOperation(value = "获取出入区域", notes = "获取出入区域")
    @RequestLine("POST /pangu/reasonConfig/getAccessArea")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAccessArea();

}
