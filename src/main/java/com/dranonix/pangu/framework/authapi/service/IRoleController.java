/*
 * Declares a Feign HTTP client for the role, organisation and resource-permission endpoints of the
 * service registered as auth. Each abstract method maps to one request under /auth/role, and
 * calling it on the injected proxy sends that request and decodes the reply into a
 * RestApiResultVo. All but one of these are POSTs that send their single parameter as a JSON body,
 * or send no body when there is none. getAllAuthTypeByResId is a GET that passes its id in the
 * query string instead. The interface holds no state, and its calls need no particular order.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.request.FinetunedResInfoRequest;
import com.dranonix.pangu.framework.authapi.vo.AddRoleResVo;
import com.dranonix.pangu.framework.authapi.vo.BatchInsertOrgVo;
import com.dranonix.pangu.framework.authapi.vo.DeleteResVo;
import com.dranonix.pangu.framework.authapi.vo.HandleBigScreenAuthVo;
import com.dranonix.pangu.framework.authapi.vo.InsertOrgVo;
import com.dranonix.pangu.framework.authapi.vo.OrgRestVo;
import com.dranonix.pangu.framework.authapi.vo.ResInfoVo;
import com.dranonix.pangu.framework.authapi.vo.ResQueryVo;
import com.dranonix.pangu.framework.authapi.vo.ResRoleQueryVo;
import com.dranonix.pangu.framework.authapi.vo.RoleAuthTypeVo;
import com.dranonix.pangu.framework.authapi.vo.RoleRequest;
import com.dranonix.pangu.framework.authapi.vo.RoleResQueryVo;
import com.dranonix.pangu.framework.authapi.vo.RoleResTypeVo;
import com.dranonix.pangu.framework.authapi.vo.RoleResVo;
import com.dranonix.pangu.framework.authapi.vo.RoleTypeVo;
import com.dranonix.pangu.framework.authapi.vo.RoleUserResInfoVo;
import com.dranonix.pangu.framework.authapi.vo.RoleVo;
import com.dranonix.pangu.framework.authapi.vo.SysInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVos;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: (角色相关接口)
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IRoleController {

    /**
     * The body here is required, unlike the role-auth lookups below. The raw RestApiResultVo
     * return means callers read the payload without a declared element type.
     */
    @RequestLine("POST /auth/role/getRoles")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getRoles(@RequestBody RoleRequest roleRequest);

    /**
     * The RoleAuthTypeVo body is declared optional, so the annotation allows callers to pass null.
     * Several calls below share this optional RoleAuthTypeVo body and differ only in path.
     */
    @RequestLine("POST /auth/role/getAllRoleResType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getAllRoleResType(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    /**
     * The generic return type lets callers read the payload as a List of RoleAuthTypeVo without a
     * cast, as long as the decoder maps the JSON to that type.
     */
    @RequestLine("POST /auth/role/getRoleAuthList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo< List<RoleAuthTypeVo> > getRoleAuthList(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    @RequestLine("POST /auth/role/getCheckedAuth")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getCheckedAuth(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    /**
     * There is no parameter, so this POST carries no body even though the JSON Content-Type header
     * is still declared.
     */
    @RequestLine("POST /auth/role/getResInfos")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getResInfos();

    /**
     * This is typed to return a single RoleAuthTypeVo, so callers can read the returned object
     * directly. The update and delete calls after it return raw results.
     */
    @RequestLine("POST /auth/role/insertRoleInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo< RoleAuthTypeVo > insertRoleInfo(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    @RequestLine("POST /auth/role/updateRoleInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateRoleInfo(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    @RequestLine("POST /auth/role/deleteRoleInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteRoleInfo(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    @RequestLine("POST /auth/role/getAllAuthType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getAllAuthType(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    @RequestLine("GET /auth/role/getAllAuthTypeByResId?resId={resId}")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getAllAuthTypeByResId(@Param("resId") @RequestParam(required = false) String resId);

    @RequestLine("POST /auth/role/getCheckedRoleMenu")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getCheckedRoleMenu(@RequestBody(required = false) RoleAuthTypeVo roleAuthTypeVo);

    /**
     * addOrg and addOrgStr both send an InsertOrgVo and differ only in path. batchAddOrg wraps
     * many records in one BatchInsertOrgVo so they go in a single request.
     */
    @RequestLine("POST /auth/role/addOrg")
    @Headers("Content-Type: application/json")
    public RestApiResultVo addOrg(@RequestBody InsertOrgVo insertOrgVo);

    @RequestLine("POST /auth/role/batchAddOrg")
    @Headers("Content-Type: application/json")
    public RestApiResultVo batchAddOrg(@RequestBody BatchInsertOrgVo batchInsertOrgVo);

    @RequestLine("POST /auth/role/addOrgStr")
    @Headers("Content-Type: application/json")
    public RestApiResultVo addOrgStr(@RequestBody InsertOrgVo insertOrgVo);

    @RequestLine("POST /auth/role/deleteOrgObj")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteOrgObj(@RequestBody DeleteResVo deleteResVo);

    /**
     * The whole list of ids is the request body. For example, two ids go as one two-element JSON
     * array in one call, not as two calls.
     */
    @RequestLine("POST /auth/role/batchDeleteOrg")
    @Headers("Content-Type: application/json")
    public RestApiResultVo batchDeleteOrg(@RequestBody List<String> orgIds);

    /**
     * updateOrg and updateOrgParent send the same RoleVo type and differ only in path. One built
     * object can therefore be passed to either.
     */
    @RequestLine("POST /auth/role/updateOrg")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateOrg(@RequestBody RoleVo roleVo);

    @RequestLine("POST /auth/role/updateOrgParent")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateOrgParent(@RequestBody RoleVo roleVo);

    @RequestLine("POST /auth/role/queryUserOrgTree")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryUserOrgTree(@RequestBody OrgRestVo orgRestVo);

    @RequestLine("POST /auth/role/getMenuList")
    @Headers("Content-Type: application/json")
    default RestApiResultVo getMenuList(@RequestBody SysInfoVo sysInfoVo){
        return null;
    }

    /**
     * getOrgList and findOrgIds take the same SysInfoVo body as getMenuList and differ only in
     * path.
     */
    @RequestLine("POST /auth/role/getOrgList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getOrgList(@RequestBody SysInfoVo sysInfoVo);

    @RequestLine("POST /auth/role/getRoleInfoByName")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getRoleInfoByName(@RequestBody RoleVo roleVo);

    @RequestLine("POST /auth/role/findOrgIds")
    @Headers("Content-Type: application/json")
    public RestApiResultVo findOrgIds(@RequestBody SysInfoVo sysInfoVo);

    @RequestLine("POST /auth/role/findRoleByRes")
    @Headers("Content-Type: application/json")
    public RestApiResultVo findRoleByRes(@RequestBody DeleteResVo deleteResVo);

    @RequestLine("POST /auth/role/findRoleByDep")
    @Headers("Content-Type: application/json")
    public RestApiResultVo findRoleByDep(@RequestBody UserInfoVos userInfoVos);

    @RequestLine("POST /auth/role/getFinetunedResInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getFinetunedResInfo(@RequestBody FinetunedResInfoRequest finetunedResInfoFilterVo);

    /**
     * getUseResInfo and getUnUseResInfo are a pair. Both take a RoleTypeVo body and differ only in
     * path.
     */
    @RequestLine("POST /auth/role/getUseResInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getUseResInfo(@RequestBody RoleTypeVo roleTypeVo);

    @RequestLine("POST /auth/role/getUnUseResInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getUnUseResInfo(@RequestBody RoleTypeVo roleTypeVo);

    @RequestLine("POST /auth/role/addRoleResAuthById")
    @Headers("Content-Type: application/json")
    public RestApiResultVo addRoleResAuthById(@RequestBody AddRoleResVo addRoleResVo);

    /**
     * The filter is sent as a ResRoleQueryVo object. findRoleByRoleIdList below instead sends a
     * bare list of ids as its body.
     */
    @RequestLine("POST /auth/role/findRoleByResList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo findRoleByResList(@RequestBody ResRoleQueryVo resRoleQueryVo);

    @RequestLine("POST /auth/role/findRoleByRoleIdList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo findRoleByRoleIdList(@RequestBody List<String> roleIds);

    /**
     * The userId String itself is the request body, not a field inside an object, even though the
     * header declares JSON.
     */
    @RequestLine("POST /auth/role/getRoleFinetuneInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getRoleFinetuneInfo(@RequestBody String userId);

    @RequestLine("POST /auth/role/getRoleUserResInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo<List<RoleUserResInfoVo>> getRoleUserResInfo(@RequestBody RoleAuthTypeVo roleAuthTypeVo);

    /**
     * The typed result is a map from String keys to lists of RoleResVo, so callers get the
     * grouping without a cast.
     */
    @RequestLine("POST /auth/role/getDoorIdByRoleList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo<Map<String, List<RoleResVo>>> getDoorIdByRoleList(@RequestBody ResQueryVo resQueryVo);

    /**
     * This returns a typed List of ResInfoVo built from the RoleResQueryVo filter sent as the
     * body.
     */
    @RequestLine("POST /auth/role/getResListByRoleId")
    @Headers("Content-Type: application/json")
    public RestApiResultVo<List<ResInfoVo>> getResListByRoleId(@RequestBody RoleResQueryVo roleResQueryVo);

    /**
     * The whole List of strings is the body, sent in one request however many entries it holds.
     */
    @RequestLine("POST /auth/role/getRoleDeptListByDept")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getRoleDeptListByDept(@RequestBody List<String> depId);

    /**
     * There is no parameter, so no body is sent. The typed result maps String keys to lists of
     * RoleResTypeVo.
     */
    @RequestLine("POST /auth/role/getMenuResTypeMap")
    @Headers("Content-Type: application/json")
    public RestApiResultVo<Map<String, List<RoleResTypeVo>>> getMenuResTypeMap();

    /**
     * The HandleBigScreenAuthVo is posted as the JSON body, and the reply comes back as a raw
     * RestApiResultVo.
     */
    @RequestLine("POST /auth/role/handleBigScreenAuth")
    @Headers("Content-Type: application/json")
    public RestApiResultVo handleBigScreenAuth(@RequestBody HandleBigScreenAuthVo handleBigScreenAuthVo);

}
