/*
 * Feign client for the "pangu" service, configured with FeignBasicAuthRequestInterceptor, whose
 * two calls each POST a CanvasReturnResultVo as the JSON body to /pangu/deviceCanvas and return a
 * RestApiResultVo envelope.
 */
package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.deviceapi.vo.CanvasReturnResultVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 设备画布接口
 *
 */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IDeviceCanvasPanelController {

    // Uses the same body type as editDeviceChangeFlagByCom, so one object can be sent to either
    // path.
    @RequestLine("POST /pangu/deviceCanvas/getDeviceChangeFlagByCom")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceChangeFlagByCom(@RequestBody CanvasReturnResultVo canvasReturnResultVo);

    // Differs from the call above only in its path.
    @RequestLine("POST /pangu/deviceCanvas/editDeviceChangeFlagByCom")
    @Headers("Content-Type: application/json")
    RestApiResultVo editDeviceChangeFlagByCom(@RequestBody CanvasReturnResultVo canvasReturnResultVo);

}
