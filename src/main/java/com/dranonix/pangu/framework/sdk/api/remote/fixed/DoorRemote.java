/*
 * Feign client for door control on the pangu access service: doorDeviceOperation posts an
 * OpenDoorVo as JSON, while openDoor issues a bodyless GET with the device id substituted into the
 * path.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.OpenDoorVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface DoorRemote {

    @RequestLine("POST /pangu/accessService/access/doorDeviceOperation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  doorDeviceOperation(@RequestBody OpenDoorVo openDoorVo);


    // The id is the only input and travels in the path, so nothing beyond it reaches the server
    // from this call.
    @RequestLine("GET /pangu/accessService/device/access/control/open/{deviceId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo openDoor(@Param("deviceId") String deviceId);



}
