/*
 * Declares a Feign client for the auth service's /auth/authCtrl endpoints: login, logout, password
 * change, permission checks, and menu and organization trees. Apart from the two GET calls, which
 * take no arguments and so send nothing about the caller in the request line or body, every method
 * posts one view object as a JSON body. Nine of the fourteen methods reuse HavePermissionVo, so
 * which of its fields matter depends on the endpoint, such as resList for the permission checks.
 * Every method returns the raw RestApiResultVo, so the signature does not fix the payload type and
 * callers must cast it to what each endpoint returns.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.AttrCodeVo;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.LoginVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The target service is resolved by the name "auth", and the configuration class applies to every
 * method here, including the parameterless GET calls getAuthList and logout.
 */
@FeignClient(value = "auth",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAuthController {

    /**
     * @Title: getAuthList
     * @Description: 查询所有授权信息的接口
     * @Param: []
     * @Return: com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo
     */
    @RequestLine("GET /auth/authCtrl/getAuthList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getAuthList();

    /**
     * 1、 查询 用户识别码一个用户是否存在
     */
    @RequestLine("POST /auth/authCtrl/test")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo test(@RequestBody LoginVo vo);

    /**
     * 2、单点登录
     */
    @RequestLine("POST /auth/authCtrl/login")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo login(@RequestBody HavePermissionVo vo);

    /**
     * 2、单点登录
     */
    @RequestLine("POST /auth/authCtrl/loginByIdCode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo loginByIdCode(@RequestBody AttrCodeVo vo);

    /**
     * @Function: 判断用户是否具有指定权限,判断权限多的时候
     * 如：{"resList":["1","2","3"]}，这里的参数resList是资源ID集合
     * 有权限返回true，无权限返回false
     */
    @RequestLine("POST /auth/authCtrl/haveAllPermission")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo haveAllPermission(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 判断用户是否具有指定权限,判断权限不多的时候
     * 如：{"resList":["1","2","3"]}，这里的参数resList是资源ID集合
     * 有权限返回true，无权限返回false
     */
    @RequestLine("POST /auth/authCtrl/haveOneOrMorePermission")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo haveOneOrMorePermission(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 获取个人菜单树
     * encryptUsId : 经过加密的用户Id,
     */
    @RequestLine("POST /auth/authCtrl/getMenuList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getMenuList(@RequestBody HavePermissionVo vo);


    /**
     * 获取组织树
     * encryptUsId : 经过加密的用户Id,
     */
    @RequestLine("POST /auth/authCtrl/getOrgList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getOrgList(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 退出登录
     */
    @RequestLine("GET /auth/authCtrl/logout")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo logout();

    /**
     * @Function: 修改密码
     * 如：{"oldPassword":"1","newPassword":"111"}
     */
    @RequestLine("POST /auth/authCtrl/changePassword")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo changePassword(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 获取用户拥有和不拥有的权限
     */
    @RequestLine("POST /auth/authCtrl/getHasPermissionAndNoPermission")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getHasPermissionAndNoPermission(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 判断用户是否具有指定权限,判断权限不多的时候
     * 如：{"usId":"","resList":["1","2","3"]}，这里的参数resList是资源ID集合
     * 有权限返回true，无权限返回false
     */
    @RequestLine("POST /auth/authCtrl/haveOneOrMorePermissionByUserId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo haveOneOrMorePermissionByUserId(@RequestBody HavePermissionVo vo);

    /**
     * @Function: 获取组织树
     * @param: 根据选中组织id查询其子组织树
     */
    @RequestLine("POST /auth/authCtrl/getOrgListByUserId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getOrgListByUserId(@RequestBody HavePermissionVo vo);
}
