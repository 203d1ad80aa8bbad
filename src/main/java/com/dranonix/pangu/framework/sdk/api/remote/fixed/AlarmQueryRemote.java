/*
 * Feign client with one call that posts a list of id strings to the pangu device arm-status
 * endpoint and hands back the RestApiResultVo.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface AlarmQueryRemote {

    // The list is sent as a JSON array, and an empty list goes out unchanged as an empty array.
    @RequestLine("POST /pangu/deviceArmStatus/queryDeviceArmStatusInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceArmStatusInfo(@RequestBody List<String> sIds);

}
