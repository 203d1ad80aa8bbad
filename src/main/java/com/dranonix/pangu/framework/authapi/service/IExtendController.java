/*
 * Declares a Feign client for the auth service's /auth/extend endpoints, which read, add and
 * delete modules and their extension entries and report the largest order value in use. All eight
 * methods are POSTs with a JSON body. The extension calls and getModuleInfos take
 * TabExtendEntityVo, while the module insert, delete and max-order calls take TabModuleEntityVo,
 * so the same extension query type is used both to read extensions and to look up modules. Each
 * method returns a raw RestApiResultVo, so callers interpret the payload per endpoint: rows for
 * the queries, an operation result for inserts and deletes, and a number for the max-order calls.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.TabExtendEntityVo;
import com.dranonix.pangu.framework.authapi.vo.TabModuleEntityVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Calls are routed to the service named "auth" with the shared interceptor configuration applied
 * to every request.
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IExtendController {

    /**
     * @Description: 查询模块扩展表信息
     * @param: 查询条件
     * @return 符合条件的模块扩展数据
     */
    @RequestLine("POST /auth/extend/getExtendInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getExtendInfo(@RequestBody(required = false) TabExtendEntityVo vo);

    /**
     * @Description: 查询模块信息
     * @param: 查询条件
     * @return 符合条件的模块数据
     */
    @RequestLine("POST /auth/extend/getModuleInfos")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getModuleInfos(@RequestBody(required = false) TabExtendEntityVo vo);

    /**
     * @Description: 增加模块扩展信息
     * @param: 待插入数据
     * @return 操作结果
     */
    @RequestLine("POST /auth/extend/insertExtendInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo insertExtendInfo(@RequestBody(required = false) TabExtendEntityVo vo);

    /**
     * @Description: 根据条件删除模块扩展信息
     * @param: 删除条件
     * @return 操作结果
     */
    @RequestLine("POST /auth/extend/deleteExtendInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteExtendInfo(@RequestBody(required = false) TabExtendEntityVo vo);

    /**
     * @Description: 增加模块信息
     * @param: 待插入数据
     * @return 操作结果
     */
    @RequestLine("POST /auth/extend/insertModuleInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo insertModuleInfo(@RequestBody(required = false) TabModuleEntityVo vo);

    /**
     * @Description: 根据条件删除模块信息
     * @param: 待删除数据
     * @return 操作结果
     */
    @RequestLine("POST /auth/extend/deleteModuleInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteModuleInfo(@RequestBody(required = false) TabModuleEntityVo vo);


    /**
     * @Description: 查询模块中扩展信息的最大顺序
     * @param: 查询条件
     * @return 返回最大顺序值
     */
    @RequestLine("POST /auth/extend/getMaxExtendOrder")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getMaxExtendOrder(@RequestBody(required = false) TabExtendEntityVo vo);

    /**
     * @Description: 获取模块最大的顺序值
     * @param: 查询条件
     * @return 最大顺序值
     */
    @RequestLine("POST /auth/extend/getMaxModuleOrder")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getMaxModuleOrder(@RequestBody(required = false) TabModuleEntityVo vo);


}
