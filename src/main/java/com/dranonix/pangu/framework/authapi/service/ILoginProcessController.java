/*
 * Declares a Feign client for the auth service's /auth/loginProcess endpoints, which cover a
 * system's login process and its attribute codes. listLoginProcess is the only GET; it puts sysId
 * into the query string and returns a typed LoginProcessVo. The other five methods POST a JSON
 * body of one LoginProcessInfoVo or AttrCodeVo, and batchDeleteAttrCode sends a list of AttrCodeVo
 * as one JSON array in a single request. Those five return a raw RestApiResultVo. The same
 * AttrCodeVo type is the body of loginByIdCode in the auth controller client, which links the
 * attribute codes made here to that login call.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.AttrCodeVo;
import com.dranonix.pangu.framework.authapi.vo.LoginProcessInfoVo;
import com.dranonix.pangu.framework.authapi.vo.LoginProcessVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the shared "auth" service name and interceptor configuration, so login-process requests
 * follow the same routing and setup as the other auth clients.
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ILoginProcessController {

    /**
     * @function 根据系统id获取登录流程
     * @param sysId 系统id
     * @return 登录流程
     */
    @RequestLine("GET /auth/loginProcess/listLoginProcess?sysId={sysId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<LoginProcessVo> listLoginProcess(@Param("sysId") String sysId);

    /**
     * @function 更新登录流程
     * @param vo 登录流程信息
     * @return 操作结果
     */
    @RequestLine("POST /auth/loginProcess/updateLoginProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateLoginProcess(@RequestBody(required = false) LoginProcessInfoVo vo);

    /**
     * @function 根据LoginProcessInfoVo的参数查询单个登录流程
     * @param vo 查询条件
     * @return 单个登录流程信息
     */
    @RequestLine("POST /auth/loginProcess/getLoginProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getLoginProcess(@RequestBody(required = false) LoginProcessInfoVo vo);

    /**
     * @function 生成属性码
     * @param vo 入参
     * @return 返回生成的属性码
     */
    @RequestLine("POST /auth/loginProcess/generateAttrCode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo generateAttrCode(@RequestBody(required = false) AttrCodeVo vo);

    /**
     * @function 删除属性码
     * @param vo 属性码对象
     * @return 操作结果
     */
    @RequestLine("POST /auth/loginProcess/deleteAttrCode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteAttrCode(@RequestBody(required = false) AttrCodeVo vo);

    /**
     * @function 批量删除属性码
     * @param vos 属性码对象列表
     * @return 批量删除结果
     */
    @RequestLine("POST /auth/loginProcess/batchDeleteAttrCode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchDeleteAttrCode(@RequestBody(required = false) List<AttrCodeVo> vos);
}
