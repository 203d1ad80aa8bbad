/*
 * Declares a Feign client for the pangu service with a single call that fetches node records for a
 * given cloud id.
 */
package com.dranonix.easy7.device.middlewareapi.service;

import com.dranonix.easy7.device.middlewareapi.vo.TabDeviceCloudNode;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * queryAllNodeInfo("c1") becomes GET /pangu/device/smartCloud/queryAllNodeInfo?sCloudId=c1, and
 * the reply is decoded into a list of TabDeviceCloudNode inside RestApiResultVo.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDeviceSmartCouldController {

    /**
     * 查询成组设备下的tab服务器地址
     */
    @RequestLine("GET /pangu/device/smartCloud/queryAllNodeInfo?sCloudId={sCloudId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<TabDeviceCloudNode>> queryAllNodeInfo(@Param("sCloudId") String sCloudId);

}
