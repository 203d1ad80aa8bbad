/*
 * Declares a Feign client for the service registered as pangu that fetches the default time zone,
 * lists time zones and posts a time zone update, each answered with a raw RestApiResultVo;
 * FeignBasicAuthRequestInterceptor is supplied as the client configuration.
 */
package com.dranonix.pangu.framework.system.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.system.service.Vo.SystemTimeZoneVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统配置接口
 *
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ISystemConfigurationController {

    /**
     * The path is built by joining the shared prefix, giving GET
     * /pangu/systemConfiguration/getDefaultTimeZone.
     */
    @RequestLine("GET /pangu/" + "systemConfiguration/getDefaultTimeZone")
    @Headers(value = {"Content-Type: application/json"})
    RestApiResultVo getDefaultTimeZone();

    @RequestLine("GET /pangu/" + "systemConfiguration/listTimeZones")
    @Headers(value = {"Content-Type: application/json"})
    RestApiResultVo listTimeZones();

    /**
     * The SystemTimeZoneVo argument becomes the request body, which the header declares as JSON.
     */
    @RequestLine("POST /pangu/" + "systemConfiguration/updateTimeZone")
    @Headers(value = {"Content-Type: application/json"})
    RestApiResultVo updateTimeZone(@RequestBody SystemTimeZoneVo timeZone);
}
