/*
 * Declares a Feign client for the auth service's /auth/authExportCtrl endpoints, which hand user,
 * role, user-role, role-user and user-organization-role data, offline login details, extended user
 * data and user-role-resource data to other services. Every method is a POST with one view object
 * as its JSON body. The four user, role, user-role and user-org-role exports reuse DeleteResVo as
 * their query and return a raw RestApiResultVo whose payload callers must cast. The other four
 * take a dedicated query object and declare a keyed Map payload, so Feign hands that full generic
 * type to the decoder.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.DeleteResVo;
import com.dranonix.pangu.framework.authapi.vo.ExportOfflineInfoParamVo;
import com.dranonix.pangu.framework.authapi.vo.RoleUserQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserExtendQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserExtendsVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoExportVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleResQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleResVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service name "auth" and the interceptor configuration with the other auth clients, so
 * every export request goes to the same service with the same request setup.
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAuthExportController {


    /**
     * @Description: 授权系统查询用户基础信息接口
     * @param: 用户id
     * @return 用户id，用户名称，用户描述，用户账号
     */
    @RequestLine("POST /auth/authExportCtrl/exportUserList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo exportUserList(@RequestBody DeleteResVo vo);

    /**
     * @Description: 授权系统查询角色基础信息接口
     * @param: 用户id
     * @return 角色id，用户名称，用户描述, 角色类型
     */
    @RequestLine("POST /auth/authExportCtrl/exportRoleList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo exportRoleList(@RequestBody DeleteResVo vo);

    /**
     * @Description: 授权系统查询用户的角色基础信息接口
     * @param: 用户id
     * @return 用户角色信息
     */
    @RequestLine("POST /auth/authExportCtrl/exportUserRoleList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo exportUserRoleList(@RequestBody DeleteResVo vo);

    /**
     * @Description: 查询角色用户id列表
     * @param: 角色id集合
     * @return Map<roleId, List<usId>>
     */
    @RequestLine("POST /auth/authExportCtrl/exportRoleUserList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String, List<String>>> exportRoleUserList(@RequestBody RoleUserQueryVo vo);

    /**
     * @Description: 查询用户组织角色关联信息
     * @param: 用户id
     * @return 用户组织角色信息
     */
    @RequestLine("POST /auth/authExportCtrl/exportUserOrgRoleList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo exportUserOrgRoleList(@RequestBody DeleteResVo vo);

    /**
     * @Description  查询用户基本信息
     * @param vo 查询条件：isVideoPatrol 是否视巡人员, usIds 用户id集合
     * @return Map<userId, UserInfoExportVo>
     */
    @RequestLine("POST /auth/authExportCtrl/exportOfflineLoginInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String, UserInfoExportVo>> exportOfflineLoginInfo(@RequestBody ExportOfflineInfoParamVo vo);

    /**
     * @Description: 查询用户扩展信息
     * @param: isExist 字段必填
     * @return 返回符合条件的用户扩展信息
     */
    @RequestLine("POST /auth/authExportCtrl/exportUserExtendInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String, List<UserExtendsVo>>> exportUserExtendInfo(@RequestBody UserExtendQueryVo vo);

    /**
     * @Description:查询用户角色和角色信息
     * @param :exisRoleType 不传或传空，取所有的用户和角色
     * @return :Map<String key:userId, List<UserRoleResVo> value:usRoleType>
     */
    @RequestLine("POST /auth/authExportCtrl/exportUserRoleResInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String, List<UserRoleResVo>>> exportUserRoleResInfo(@RequestBody UserRoleResQueryVo vo);

}
