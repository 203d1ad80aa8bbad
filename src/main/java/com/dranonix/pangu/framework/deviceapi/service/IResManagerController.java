/*
 * Declares a Feign client for the service registered as "pangu" that looks up organizations and
 * devices through its resource-manager endpoints: by resource name, by organization code, as an
 * organization-device tree, or by keyword. Each method sends a POST with a JSON content type and
 * gets back the server's answer wrapped in RestApiResultVo. Callers use the interface directly and
 * Feign supplies the implementation that performs the HTTP calls.
 */
package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.common.vo.FinetuneQueryVo;
import com.dranonix.pangu.framework.common.vo.QueryResultVo;
import com.dranonix.pangu.framework.common.vo.TreeQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.ResObjVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The configuration class attaches FeignBasicAuthRequestInterceptor to this client, so every
 * request declared below passes through that interceptor before it is sent.
 */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IResManagerController {

    /**
     * 根据资源名称查询机构或设备
     */
    @RequestLine("POST /pangu/resManager/listResNames")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<ResObjVo>> listResNames(@RequestBody List<String> param);

    /**
     * 根据组织代码获取设备
     */
    @RequestLine("POST /pangu/resManager/listGroupDeviceByOrg")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<ResObjVo>> listGroupDeviceByOrg(@RequestBody List<String> orgCodes);

    /**
     * 查询机构设备树
     */
    @RequestLine("POST /pangu/resManager/getOrgDeviceTree")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getOrgDeviceTree(@RequestBody TreeQueryVo param);

    /**
     * 根据输入的关键字查询组织和设备
     */
    @RequestLine("POST /pangu/resManager/queryOrgAndDeviceListByName")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<QueryResultVo>> queryOrgAndDeviceListByName(@RequestBody FinetuneQueryVo param);

    /**
     * 根据名称查询门禁设备列表
     */
    @RequestLine("POST /pangu/resManager/queryDoorListByName")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<QueryResultVo>> queryDoorListByName(FinetuneQueryVo param);
}
