/*
 * Declares a Feign client for the role-type endpoints under /auth/roleType on the auth service.
 * Each method is a POST with a JSON Content-Type, and its single parameter, when there is one, is
 * the body. The two list calls return a typed List of RoleTypeVo, and the rest return a raw
 * RestApiResultVo.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.RoleTypeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IRoleTypeController {

    @RequestLine("POST /auth/roleType/queryRoleTypeInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryRoleTypeInfo(@RequestBody RoleTypeVo roleTypeVo);

    /**
     * No body is sent. This call and queryAllRoleType below take nothing and differ only in path.
     */
    @RequestLine("POST /auth/roleType/queryRoleTypeList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo< List<RoleTypeVo> > queryRoleTypeList();

    @RequestLine("POST /auth/roleType/addRoleTypeInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo addRoleTypeInfo(@RequestBody RoleTypeVo roleTypeVo);

    @RequestLine("POST /auth/roleType/modifyRoleTypeInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo modifyRoleTypeInfo(@RequestBody RoleTypeVo roleTypeVo);

    /**
     * roleTypeId carries no annotation, so Feign takes it as the request body. The bare id String
     * is sent rather than a RoleTypeVo.
     */
    @RequestLine("POST /auth/roleType/delRoleTypeInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo delRoleTypeInfo(String roleTypeId);

    @RequestLine("POST /auth/roleType/queryAllRoleType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo< List<RoleTypeVo> > queryAllRoleType();

}
