/*
 * Declares a Feign client for the "pangu" service that posts a PTZ control request as a
 * URL-encoded form to /pangu/ptzControl through FeignBasicAuthRequestInterceptor; unlike its
 * sibling clients, it gives no explicit url.
 */
package com.dranonix.pangu.framework.sdk.api.remote;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.PtzControlRequestVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value="pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface PtzRemote {

    @RequestLine("POST /pangu/ptzControl")
    @Headers(value = {"Content-Type: application/x-www-form-urlencoded"})
    RestApiResultVo ptzControl(PtzControlRequestVo ptzControlRequestVo);
}
