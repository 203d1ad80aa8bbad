/*
 * Declares a Feign client for the auth service's authorization-cache endpoints under
 * /auth/authCache, where each method becomes one HTTP request. Values bound with @Param are
 * expanded into the query string of the GET calls, and haveRole sends its AddRoleVo as a JSON
 * body. Results come back wrapped in RestApiResultVo, typed as the user's cached authorization, a
 * list of strings or a Boolean flag. The methods keep no state on the client side and need no call
 * order.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.AddRoleVo;
import com.dranonix.pangu.framework.common.vo.UserCacheVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The value "auth" is the service name Spring Cloud resolves for every call, and the configuration
 * class applies to each request this client makes, as it does for the other auth clients here.
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAuthCacheController {


    /**
     * @Function: 根据 用户id  查一个用户的授权情况
     */
    @RequestLine("GET /auth/authCache/queryUserAuth?userId={userId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<UserCacheVo> queryUserAuth(@Param("userId") String userId);

    /**
     * @Function: 根据 用户id  查一个用户的授权情况 视图通过指定roleType
     */
    @RequestLine("GET /auth/authCache/queryUserAuthByRoleType?userId={userId}&roleType={roleType}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<String>> queryUserAuthByRoleType(@Param("userId") String userId, @Param("roleType") Integer roleType);

    /**
     * @Function: 判断一个用户是否拥有某个资源权限
     * 返回是true , false
     */
    @RequestLine("GET /auth/authCache/haveAuth?userId={userId}&resId={resId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> haveAuth(@Param("userId") String userId, @Param("resId") String resId);

    /**
     * @Function: 判断一个用户是否拥有某个角色
     * @param:userId,角色id
     * @return:Boolean
     */
    @RequestLine("POST /auth/authCache/haveRole")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> haveRole(@RequestBody AddRoleVo addRoleVo);


}
