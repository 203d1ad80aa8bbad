/*
 * Declares a Feign client for the pangu service with a single POST call that sends a SystemInfoVo
 * as query criteria and gets back a typed result, using FeignBasicAuthRequestInterceptor as
 * configuration.
 */
package com.dranonix.pangu.framework.system.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.system.service.Vo.SystemInfoVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统信息管理接口
 *
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ISystemManagerController {

    /**
     * The same SystemInfoVo type serves both as the request criteria and as each element of the
     * returned list.
     */
    @RequestLine("POST /pangu/" + "systemManager/querySystemInfoByPlatformFlg")
    @Headers(value = {"Content-Type: application/json"})
    RestApiResultVo<List<SystemInfoVo>> querySystemInfoByPlatformFlg(@RequestBody SystemInfoVo systemInfo);
}
