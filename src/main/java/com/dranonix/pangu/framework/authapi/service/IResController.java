/*
 * Declares a Feign client for the auth service's /auth/res endpoints, which add, list and delete
 * resource permission data and look up resources by name. Each of the five methods POSTs a
 * RoleResTypeVo as its JSON body and returns a raw RestApiResultVo. One request type therefore
 * serves queries, inserts and deletes alike, and the auth service decides which of its fields each
 * endpoint reads.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.RoleResTypeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Requests go to the service named "auth", and the interceptor configuration applies to each
 * resource call, as it does for the other auth clients.
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IResController {



    /**
     * @Description: 新增权限信息
     * @param: vo 角色资源类型信息
     * @return 操作结果
     */
    @RequestLine("POST /auth/res/insertPermissionInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo insertPermissionInfo(@RequestBody(required = false) RoleResTypeVo vo);

    /**
     * @Description:  获取所有的权限
     * @param: RoleResTypeVo
     * @return 角色id，角色名称，资源名称，资源类型，资源code，模块id，模块内顺序，权限id列表
     */
    @RequestLine("POST /auth/res/getAllResType")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getAllResType(@RequestBody(required = false) RoleResTypeVo vo);

    /**
     * @Description: 获取角色资源权限关联表
     */
    @RequestLine("POST /auth/res/getRoleResTypeList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getRoleResTypeList(@RequestBody(required = false) RoleResTypeVo vo);

    /**
     * @Description: 删除按钮信息
     */
    @RequestLine("POST /auth/res/deleteResInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteResInfo(@RequestBody(required = false) RoleResTypeVo vo);

    /**
     * @Description: 获取最大同名（ver_resname）
     * @param: RoleResTypeVo
     * @return 最大同名
     */
    @RequestLine("POST /auth/res/getResInfoByName")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getResInfoByName(@RequestBody(required = false) RoleResTypeVo vo);
}
