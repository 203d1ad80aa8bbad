/*
 * Exposes access control management under /accessControl: door groups, the devices and people in
 * them, cards and their assignment to people, exception queries and door control. Every handler is
 * a one-line delegate to the injected AccessControlAuthGroupManageService. Each one is guarded by
 * TDRequiresAllPermissions and an SdkApiLimit whose key equals the path, with one permit per
 * second and a 1000 timeout. Unlike the other controllers it does not extend BaseController, so
 * there is no defaultContainer or VersionConstant step. Every route is POST with a JSON body.
 */
package com.dranonix.pangu.framework.server.controller.accessControl;

import com.pangu.general.access.common.card.TabCardPo;
import com.pangu.general.access.common.group.DoorGroupDeviceVo;
import com.pangu.general.access.common.group.DoorGroupPersonVo;
import com.pangu.general.access.common.group.DoorGroupVO;
import com.pangu.general.access.common.group.QueryExceptionInfoVo;
import com.pangu.general.access.common.vo.CardWithPersonVo;
import com.pangu.general.access.common.vo.PersonCardPo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.OpenDoorVo;
import com.dranonix.pangu.framework.server.service.accessControl.AccessControlAuthGroupManageService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * [门禁]组权限组管理
 *
 */
@RestController
@RequestMapping("/accessControl")
public class AccessControlAuthGroupManageController {

    /**
     * This is the sole dependency, and every endpoint reaches the access control logic only
     * through this field.
     */
    @Autowired
    private AccessControlAuthGroupManageService accessControlAuthGroupManageService;


    /**
     * 门禁组列表
     *
     * @param doorGroupVO 查询条件
     * @return 门禁组列表
     */
    @PostMapping("/queryDoorGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDoorGroup", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDoorGroup(@RequestBody DoorGroupVO doorGroupVO) {
        // Listing, adding and editing groups all take a DoorGroupVO, and which fields matter for
        // each is decided by the service, not here.
        return this.accessControlAuthGroupManageService.queryDoorGroup(doorGroupVO);
    }

    /**
     * 新增门禁组
     *
     * @param doorGroupVO 门禁组信息
     * @return 新增门禁组信息
     */
    @PostMapping("/addDoorGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDoorGroup", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDoorGroup(@RequestBody DoorGroupVO doorGroupVO) {
        return this.accessControlAuthGroupManageService.addDoorGroup(doorGroupVO);
    }

    /**
     * 编辑门禁组
     *
     * @param doorGroupVO 门禁组信息
     * @return 编辑门禁组信息
     */
    @PostMapping("/editDoorGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "editDoorGroup", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo editDoorGroup(@RequestBody DoorGroupVO doorGroupVO) {
        // Edit takes the same body type as add, and the controller does no id check before
        // delegating.
        return this.accessControlAuthGroupManageService.editDoorGroup(doorGroupVO);
    }

    /**
     * 删除门禁组
     *
     * @param idList 门禁组id集合
     * @return 删除门禁组信息
     */
    @PostMapping("/deleteDoorGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDoorGroup", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDoorGroup(@RequestBody List<String> idList) {
        // The body is a bare JSON array of group ids, so ["g1","g2"] names two groups in one call;
        // an empty array reaches the service as an empty list.
        return this.accessControlAuthGroupManageService.deleteDoorGroup(idList);
    }

    /**
     * 手动同步
     *
     * @param alarmInfoVo 同步信息
     * @return 同步信息
     */
    @PostMapping("/syncAll")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "syncAll", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo syncAll(@RequestBody AlarmInfoVo alarmInfoVo) {
        return this.accessControlAuthGroupManageService.syncAll();
    }

    /**
     * 查询当前门禁组已存在的门禁
     *
     * @param doorGroupDeviceVo 门禁组id
     * @return 门禁设备信息
     */
    @PostMapping("/queryDoorGroupDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDoorGroupDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo) {
        // Query, add and delete of group devices all share DoorGroupDeviceVo, so the path alone
        // selects which service method interprets the body.
        return this.accessControlAuthGroupManageService.queryDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 新增门禁组门禁
     *
     * @param doorGroupDeviceVo 门禁组门禁信息
     * @return 新增门禁组门禁信息
     */
    @PostMapping("/addDoorGroupDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDoorGroupDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo) {
        // Calls the service once with the whole DoorGroupDeviceVo; no per-device loop runs in the
        // controller.
        return this.accessControlAuthGroupManageService.addDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 删除门禁组门禁
     *
     * @param doorGroupDeviceVo 门禁组门禁信息
     * @return 删除门禁组门禁信息
     */
    @PostMapping("/deleteDoorGroupDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDoorGroupDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDoorGroupDevice(@RequestBody DoorGroupDeviceVo doorGroupDeviceVo) {
        return this.accessControlAuthGroupManageService.deleteDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 查询当前门禁组已存在的人员
     *
     * @param doorGroupPersonVo 门禁组id
     * @return 人员信息
     */
    @PostMapping("/queryDoorGroupPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDoorGroupPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo) {
        // Both person queries, add, delete and updatePersonCard take DoorGroupPersonVo, so one
        // body type serves five endpoints.
        return this.accessControlAuthGroupManageService.queryDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 查询当前未添加入门禁组的人员
     *
     * @param doorGroupPersonVo 门禁组id
     * @return 人员信息
     */
    @PostMapping("/queryAddGroupPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAddGroupPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryAddGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo) {
        // Differs from queryDoorGroupPerson only in the service method called; the request type is
        // identical.
        return this.accessControlAuthGroupManageService.queryAddGroupPerson(doorGroupPersonVo);
    }

    /**
     * 新增门禁组人员
     *
     * @param doorGroupPersonVo 门禁组人员信息
     * @return 新增门禁组人员信息
     */
    @PostMapping("/addDoorGroupPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDoorGroupPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo) {
        return this.accessControlAuthGroupManageService.addDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 删除门禁组人员
     *
     * @param doorGroupPersonVo 门禁组人员信息
     * @return 删除门禁组人员信息
     */
    @PostMapping("/deleteDoorGroupPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDoorGroupPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDoorGroupPerson(@RequestBody DoorGroupPersonVo doorGroupPersonVo) {
        // Mirrors addDoorGroupPerson, using the same body type with a different service method.
        return this.accessControlAuthGroupManageService.deleteDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 查询有效的卡号与人员
     *
     * @param cardWithPersonVo 查询条件
     * @return 卡号与人员
     */
    @PostMapping("/queryAllPersonCard")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllPersonCard", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryAllPersonCard(@RequestBody CardWithPersonVo cardWithPersonVo) {
        // Card listing and the assign and reassign routes share CardWithPersonVo.
        return this.accessControlAuthGroupManageService.queryAllPersonCard(cardWithPersonVo);
    }

    /**
     * 新增卡号信息
     *
     * @param tabCardPo 卡号信息
     * @return 新增卡号信息
     */
    @PostMapping("/addCard")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addCard", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addCard(@RequestBody TabCardPo tabCardPo) {
        // Creates a card from one TabCardPo; pairing a card with a person has its own route,
        // assigneeCard2Person.
        return this.accessControlAuthGroupManageService.addCard(tabCardPo);
    }

    /**
     * 延期或挂失或销卡
     *
     * @param doorGroupPersonVo 卡号信息(状态)
     * @return 延期或挂失或销卡(状态)信息
     */
    @PostMapping("/updatePersonCard")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePersonCard", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePersonCard(@RequestBody DoorGroupPersonVo doorGroupPersonVo) {
        // One route covers extending, reporting lost and cancelling a card, and the controller
        // does not branch on which is requested; the whole body goes to updatePersonCard.
        return this.accessControlAuthGroupManageService.updatePersonCard(doorGroupPersonVo);
    }

    /**
     * 删除卡号信息
     *
     * @param cardPoList 卡号信息
     * @return 删除卡号信息
     */
    @PostMapping("/deleteById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteById", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteById(@RequestBody List<TabCardPo> cardPoList) {
        // Takes a JSON array of full TabCardPo objects rather than bare ids, and passes the list
        // in one call.
        return this.accessControlAuthGroupManageService.deleteById(cardPoList);
    }

    /**
     * 为人员配卡
     *
     * @param cardWithPersonVo 分配卡号信息
     * @return 为人员配卡
     */
    @PostMapping("/assigneeCard2Person")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "assigneeCard2Person", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo assigneeCard2Person(@RequestBody CardWithPersonVo cardWithPersonVo) {
        return this.accessControlAuthGroupManageService.assigneeCard2Person(cardWithPersonVo);
    }

    /**
     * 取消人员卡号
     *
     * @param personCard 取消人员卡号
     * @return 取消人员卡号
     */
    @PostMapping("/unassigneeCard")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "unassigneeCard", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo unassigneeCard(@RequestBody PersonCardPo personCard) {
        // Unassigning takes a PersonCardPo, while assign and reassign take CardWithPersonVo.
        return this.accessControlAuthGroupManageService.unassigneeCard(personCard);
    }

    /**
     * 重新配卡
     *
     * @param cardWithPersonVo 卡号信息
     * @return 重新配卡
     */
    @PostMapping("/reAssigneeCard")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "reAssigneeCard", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo reAssigneeCard(@RequestBody CardWithPersonVo cardWithPersonVo) {
        // Reassign takes the same CardWithPersonVo as the first assignment, and no unassign call
        // is made here beforehand.
        return this.accessControlAuthGroupManageService.reAssigneeCard(cardWithPersonVo);
    }

    /**
     * 查询异常信息
     *
     * @param queryExceptionInfoVo 查询条件
     * @return 异常信息
     */
    @PostMapping("/queryExceptionInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryExceptionInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryExceptionInfo(@RequestBody QueryExceptionInfoVo queryExceptionInfoVo) {
        // This is a read route that still uses POST, so the query criteria travel in the JSON body
        // rather than the URL.
        return this.accessControlAuthGroupManageService.queryExceptionInfo(queryExceptionInfoVo);
    }

    /**
     * 控制门禁的开，关门
     *
     * @param openDoorVo 控制信息
     * @return 控制结果
     */
    @PostMapping("/openDoor")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "openDoor", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo openDoor(@RequestBody OpenDoorVo openDoorVo) {
        // Both opening and closing go through this one route; the OpenDoorVo body is passed
        // unchanged, with no check added here before the service acts.
        return this.accessControlAuthGroupManageService.openDoor(openDoorVo);
    }
}
