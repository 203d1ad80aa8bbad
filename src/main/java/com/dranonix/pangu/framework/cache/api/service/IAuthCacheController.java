package com.dranonix.pangu.framework.cache.api.service;

import com.dranonix.pangu.framework.authapi.vo.AddRoleVo;
import com.dranonix.pangu.framework.cache.api.vo.UserOnlineStatusVo;
import com.dranonix.pangu.framework.common.vo.ModuleDataBusVo;
import com.dranonix.pangu.framework.common.vo.UserCacheVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 认证API
 */
@FeignClient(value = "tdcache", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAuthCacheController {
    /**
     * 查询用户权限
     * @param  userId [用户]
     * @return  RestApiResultVo
     */
    @RequestLine("GET /tdcache/authCache/queryUserAuth?userId={userId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryUserAuth(@Param("userId") String userId);

    /**
     * 按角色类型查询用户权限
     * @param userId [用户]
     * @param roleType [角色类型]
     */
    @RequestLine("GET /tdcache/authCache/queryUserAuthByRoleType?userId={userId}&roleType={roleType}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> queryUserAuthByRoleType(@Param("userId") String userId, @Param("roleType") Integer roleType);

    /**
     获取用户是否有权限链接资源
     @param userId
     @param resId
     @return
     */
    @RequestLine("GET /tdcache/authCache/haveAuth?userId={userId}&resId={resId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> haveAuth(@Param("userId") String userId, @Param("resId") String resId);

    /**
     * @param addRoleVo [用户及角色信息]
     * @Description 获取用户是否有权限组角色
     * @return RestApiResultVo<Boolean>
     */
    @RequestLine("POST /tdcache/authCache/haveRole")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> haveRole(@RequestBody AddRoleVo addRoleVo);

    /**
     * @Description 获取所有在线用户
     * @return RestApiResultVo<List<UserCacheVo>>
     */
    @RequestLine("GET /tdcache/authCache/getOnlineUserList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserCacheVo>> getOnlineUserList();

    /**
     * @Description 保存用户在线状态
     * @param moduleDataBusVo
     * @return RestApiResultVo<UserOnlineStatusVo>
     */
    @RequestLine("POST /tdcache/authCache/saveUserOnlineStatus")
    @Headers("Content-Type: application/json")
    RestApiResultVo<UserOnlineStatusVo> saveUserOnlineStatus(@RequestBody ModuleDataBusVo moduleDataBusVo);
    /**
     * 通过角色查询用户所属的IDs
     * @param roleIdList [角色id列表]
     * @return RestApiResultVo
     */
    @RequestLine("GET /tdcache/authCache/queryUserIdsByRoleIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> queryUserIdsByRoleIds(@RequestBody List<String> roleIdList);
    /**
     * 通过角色查询在线用户所属的userIds
     * @param roleIdList [角色id列表]
     * @return RestApiResultVo
     */
    @RequestLine("GET /tdcache/authCache/queryOnlineUserIdsByRoleIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Map<String, List<String>>> queryOnlineUserIdsByRoleIds(@RequestBody List<String> roleIdList);
    /**
     * 通过角色查询所有用户所属的userIds 包括在线的用户和不在线的用户
     * @param roleIdList [角色id列表]
     * @return RestApiResultVo
     */
    @RequestLine("GET /tdcache/authCache/queryAllUserIdsByRoleIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Map<String, List<String>>> queryAllUserIdsByRoleIds(@RequestBody List<String> roleIdList);
}
