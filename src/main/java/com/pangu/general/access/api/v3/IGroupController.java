/*
 * Declares a Feign client for the door access service's permission-group endpoints. It covers
 * creating, editing, querying and deleting groups, listing and changing the devices and persons in
 * a group, and pushing all permissions. Every method is a JSON POST under
 * /pangu/accessService/group to the service registered as pangu, with
 * FeignBasicAuthRequestInterceptor as the client configuration. Each method returns an untyped
 * RestApiResultVo, so callers cast the payload themselves.
 */
package com.pangu.general.access.api.v3;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.pangu.general.access.common.group.DoorGroupDeviceVo;
import com.pangu.general.access.common.group.DoorGroupPersonVo;
import com.pangu.general.access.common.group.DoorGroupVO;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 门禁服务：门禁权限组、组内设备与人员、权限下发。
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IGroupController {

    /**
     * Queries groups matching the DoorGroupVO sent as the request body.
     */
    @RequestLine("POST /pangu/accessService/group/queryDoorGroup")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDoorGroup(@RequestBody DoorGroupVO doorGroupVO);

    /**
     * Add and edit take the same DoorGroupVO body and differ only in the endpoint path.
     */
    @RequestLine("POST /pangu/accessService/group/addDoorGroup")
    @Headers("Content-Type: application/json")
    RestApiResultVo addDoorGroup(@RequestBody DoorGroupVO doorGroupVO);

    @RequestLine("POST /pangu/accessService/group/editDoorGroup")
    @Headers("Content-Type: application/json")
    RestApiResultVo editDoorGroup(@RequestBody DoorGroupVO doorGroupVO);

    /**
     * The body is a bare JSON array of group ids rather than a wrapper object, so an empty list is
     * sent as [].
     */
    @RequestLine("POST /pangu/accessService/group/deleteDoorGroup")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDoorGroup(@RequestBody List<String> ids);

    /**
     * 全量下发门禁权限，无请求体
     */
    @RequestLine("POST /pangu/accessService/group/syncAll")
    @Headers("Content-Type: application/json")
    RestApiResultVo syncAll();

    @RequestLine("POST /pangu/accessService/group/queryDoorGroupDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo);

    /**
     * Adding and removing devices post the same DoorGroupDeviceVo, and the path alone selects the
     * operation.
     */
    @RequestLine("POST /pangu/accessService/group/addDoorGroupDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo addDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo);

    @RequestLine("POST /pangu/accessService/group/deleteDoorGroupDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo);

    /**
     * Lists persons already in the group, whereas queryAddGroupPerson takes the same body type and
     * lists those not yet added.
     */
    @RequestLine("POST /pangu/accessService/group/queryDoorGroupPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo);

    /**
     * 查询尚未加入权限组的人员
     */
    @RequestLine("POST /pangu/accessService/group/queryAddGroupPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAddGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo);

    @RequestLine("POST /pangu/accessService/group/addDoorGroupPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo addDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo);

    @RequestLine("POST /pangu/accessService/group/deleteDoorGroupPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo);
}
