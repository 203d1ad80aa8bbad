/*
 * Feign client with a single GET that fetches one car dictionary from the pangu service, chosen by
 * the type in the path.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface CarDictionariesRemote {


    // Feign expands the type argument into the path template, and no request body is sent.
    @RequestLine("GET /pangu/car/dictionary/{type}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  dictionary(@Param("type") String type);


}
