/*
 * Exposes the car-management REST endpoints under /car: vehicle records, traffic time slots and
 * rules, black/white lists, teams (org routes), vehicle gates and their car bindings, device
 * lookups, and door and rule binding. Each handler passes its request data to one CarService
 * method and returns that method's RestApiResultVo unchanged. Every handler carries
 * TDRequiresAllPermissions. All handlers except updateCar also carry SdkApiLimit, each with its
 * own key, 1.0 permits per second and a 1000L timeout. The injected service is the only state. The
 * single-delete routes wrap their id in a one-element list and reuse the matching batch handler.
 */
package com.dranonix.pangu.framework.server.controller.car;

import com.dranonix.easy7.car.vo.CarConditionVo;
import com.dranonix.easy7.car.vo.CarVo;
import com.dranonix.easy7.car.vo.TabCarBlackWhiteVo;
import com.dranonix.easy7.car.vo.TabCarTrafficRuleQueryVo;
import com.dranonix.easy7.car.vo.TabCarTrafficTimeQueryVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarBindVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarRelationVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateManagerVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.CarInfo;
import com.dranonix.pangu.framework.sdk.api.vo.RulesVo;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.server.service.car.CarService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Param;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/car")
public class CarController {

    /**
     * This is the only field and the only collaborator; every result in this controller comes from
     * exactly one call on it.
     */
    @Autowired
    private CarService carService;

    /**
     * 分页查询车辆详细信息
     */
    @PostMapping(value = "/queryCarList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryCarList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo page(@RequestBody CarConditionVo carConditionVo) {
        // The whole condition object is passed through as received, so any paging or filter fields
        // inside it are interpreted by CarService.findCarByPage.
        return carService.findCarByPage(carConditionVo);
    }

    /**
     * 车辆信息登记
     */
    @PostMapping(value = "/addCar")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addCar",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo insertCar(@RequestBody CarVo vehicleInformationVo) {
        // The CarVo body is handed over as is; checks and storage are left to
        // CarService.insertCar.
        return carService.insertCar(vehicleInformationVo);
    }

    /**
     * 修改车辆信息
     */
    @PostMapping(value = "/updateCar")
    @TDRequiresAllPermissions
    public RestApiResultVo updateCar(@RequestBody CarVo vehicleInformationVo) {
        // Unlike its neighbours, this handler has no SdkApiLimit, so only the permission check
        // sits in front of CarService.updateCar.
        return carService.updateCar(vehicleInformationVo);
    }
    /**
     * 删除车辆信息（支持批量删除 以及 单个删除）
     */
    @PostMapping(value = "/deleteCar")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteCar",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delBatchCar(@RequestBody List<String> params) {
        // The body is a JSON array of ids, so one route covers a batch delete and a single delete
        // sent as a one-element array.
        return carService.delBatchCar(params);
    }

    /**
     * 车辆通行管理——查询所有时间段
     */
    @PostMapping(value = "/queryTimeSlotList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTimeSlotList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo showAllTimes(@RequestBody TabCarTrafficTimeQueryVo timeSlotVo) {
        // The query, save and update routes all take TabCarTrafficTimeQueryVo as the body; only
        // the service method they call differs.
        return carService.showAllTimes(timeSlotVo);
    }

    /**
     * 车辆通行管理——保存时间段
     */
    @PostMapping(value = "/addTimeSlot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTimeSlot",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo saveTimes(@RequestBody TabCarTrafficTimeQueryVo timeSlotVo) {
        return carService.saveTimes(timeSlotVo);
    }

    /**
     * 车辆通行管理——更新时间段
     */
    @PostMapping(value = "/updateTimeSlot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateTimeSlot",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo updateTimes(@RequestBody TabCarTrafficTimeQueryVo timeSlotVo) {
        return carService.updateTimes(timeSlotVo);
    }

    /**
     * 车辆通行管理——删除时间段（支持批量删 以及 单个删）
     */
    @PostMapping(value = "/deleteBatTimeSlot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBatTimeSlot",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delBatTimes(@RequestBody List<String> id) {
        // This handler also serves the single-id route below, so both time-slot delete routes end
        // in CarService.delTimes.
        return carService.delTimes(id);
    }

    /**
     * 车辆通行管理——删除单个时间段
     */
    @PostMapping(value = "/deleteTimeSlot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTimeSlot",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delTimes(@RequestParam("sId") String sId) {
        // Wraps the sId query parameter in a list so the batch path can be reused; for sId "t1",
        // the service receives ["t1"].
        ArrayList<String> list = new ArrayList<>();
        list.add(sId);
        // This is a plain call on this instance, so the result of CarService.delTimes is returned
        // unchanged.
        return delBatTimes(list);
    }

    /**
     * 车辆通行管理——查询所有规则
     */
    @PostMapping(value = "/queryAllRulesList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllRulesList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo showAllRules(@RequestBody TabCarTrafficRuleQueryVo rulesVo) {
        // The rules query takes TabCarTrafficRuleQueryVo, while the save and update routes below
        // take RulesVo.
        return carService.showAllRules(rulesVo);
    }

    /**
     * 车辆通行管理——保存规则
     */
    @PostMapping(value = "/addRules")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addRules",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo saveRules(@RequestBody RulesVo rulesVo) {
        return carService.saveRules(rulesVo);
    }

    /**
     * 车辆通行管理——更新规则
     */
    @PostMapping(value = "/updateRules")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateRules",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo updateRules(@RequestBody RulesVo rulesVo) {
        return carService.updateRules(rulesVo);
    }

    /**
     * 车辆通行管理——删除规则（支持批量删 以及 单个删）
     */
    @PostMapping(value = "/deleteBatRules")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBatRules",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delBatRules(@RequestBody List<String> id) {
        // Both rule delete routes reach CarService.delRules through this method, always with a
        // list of ids.
        return carService.delRules(id);
    }

    /**
     * 车辆通行管理——删除单个规则
     */
    @PostMapping(value = "/deleteRules")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRules",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delRules(@RequestParam("sId") String sId) {
        // Same wrapping as for time slots: sId "r1" becomes ["r1"] before the batch handler runs.
        ArrayList<String> list = new ArrayList<>();
        list.add(sId);
        return delBatRules(list);
    }

    /**
     * 车辆黑白名单管理
     */
    @PostMapping(value = "/queryBlackWhiteList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryBlackWhiteList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo queryBlackWhite(@RequestBody BlackWhiteDto blackWhiteDto){
        // Returns the entries matching the BlackWhiteDto without paging; queryBlackWhiteByPage
        // takes the same DTO but calls the paged service method.
        return carService.queryBlackWhite(blackWhiteDto);
    }

    /**
     * queryBlackWhiteByPage(分页查询)
     */
    @PostMapping(value = "/queryBlackWhiteByPage")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryBlackWhiteByPage",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo queryBlackWhiteByPage(@RequestBody BlackWhiteDto blackWhiteDto){
        return carService.queryBlackWhiteByPage(blackWhiteDto);
    }

    /**
     * 车辆黑白名单管理：添加名单
     */
    @PostMapping(value = "/addBlackWhite")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addBlackWhite",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo addCarBlackWhite(@RequestBody TabCarBlackWhiteVo blackWhiteDto){
        // Add and update take TabCarBlackWhiteVo rather than the BlackWhiteDto that the two query
        // routes use.
        return carService.addCarBlackWhite(blackWhiteDto);
    }

    /**
     * 车辆黑白名单管理：编辑名单
     */
    @PostMapping(value = "/updateCarBlackWhite")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateCarBlackWhite",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo updateCarBlackWhite(@RequestBody TabCarBlackWhiteVo blackWhiteDto){
        return carService.updateCarBlackWhite(blackWhiteDto);
    }

    /**
     * 车辆黑白名单管理：删除名单
     */
    @PostMapping(value = "/deleteBlackWhite")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBlackWhite",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo deleteBlackWhite(@RequestBody List<String> ids){
        // The body is a list of ids; unlike time slots and rules, there is no separate single-id
        // route for black/white entries.
        return carService.deleteBlackWhite(ids);
    }

    /**
     * 车辆权限管理——查询所有班组
     */
    @PostMapping(value = "/queryOrgList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo showAllTeam(@RequestBody TeamVo teamVo) {
        // The org routes map to team methods: queryOrgList reads through showAllTeam and addOrg
        // writes through saveTeam, both with a TeamVo body.
        return carService.showAllTeam(teamVo);
    }

    /**
     * 车辆权限设置——保存班组
     */
    @PostMapping(value = "/addOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addOrg",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo saveTeam(@RequestBody TeamVo teamVo) {
        return carService.saveTeam(teamVo);
    }

    /**
     * 车辆权限设置——删除班组
     */
    @GetMapping(value = "/deleteOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteOrg",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo delTeam(@Param("sId") String sId) {
        // This route is a GET, so the id arrives with the request rather than in a JSON body; it
        // is the only input to CarService.delTeam.
        return carService.delTeam(sId);
    }

    /**
     * 车辆权限设置——查询车辆道闸
     */
    @PostMapping(value = "/queryVehicleGateList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryVehicleGateList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getVehicleGate(@RequestBody VehicleGateManagerVo carBrakeVo){
        // The query takes a single VehicleGateManagerVo as its filter, while the update route
        // takes a list of them.
        return carService.getVehicleGate(carBrakeVo);
    }

    /**
     * 修改车辆道闸
     */
    @PostMapping(value = "/updateVehicleGate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateVehicleGate",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo updateVehicleGate(@RequestBody List<VehicleGateManagerVo> carBrakeVo) {
        // The whole list goes to the service in one call, so how each gate entry is applied is
        // decided in CarService.updateVehicleGate.
        return carService.updateVehicleGate(carBrakeVo);
    }

    /**
     * 车辆权限设置——获取道闸与车辆的绑定关系
     */
    @PostMapping(value = "/queryAuthorizedList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAuthorizedList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getVehicleGateAndCar(@RequestBody VehicleGateCarBindVo gateAndCarVo){
        return carService.getVehicleGateAndCar(gateAndCarVo);
    }
    /**
     * 依据设备id查询设备信息
     */
    @GetMapping(value = "/queryDeviceInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceInfo",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo queryDeviceById(@Param("sId") String sId){
        // This is a GET with a single string id; the device lookup itself happens in
        // CarService.queryDeviceById.
        return carService.queryDeviceById(sId);
    }
    /**
     * 查询  班组依据设备id
     */
    @GetMapping(value = "/queryOrgDeviceInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgDeviceInfo",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo queryOrgByDeviceId(@Param("sId") String sId){
        // Takes the same kind of device id as queryDeviceInfo but returns the team data from
        // CarService.queryOrgByDeviceId.
        return carService.queryOrgByDeviceId(sId);
    }

    /**
     * 批量解除道闸与车辆的绑定关系
     */
    @PostMapping(value = "/batchDelAuthorized")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "batchDelAuthorized",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo batchDelRelation(@RequestBody List<VehicleGateCarRelationVo> gateAndCarVo){
        // Unbind and bind share the body type List<VehicleGateCarRelationVo>, and each sends its
        // whole list to the service in one call.
        return carService.batchDelRelation(gateAndCarVo);
    }

    /**
     * 批量绑定道闸与车辆
     */
    @PostMapping(value = "/batchBindAuthorized")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "batchBindAuthorized",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo batchBind(@RequestBody List<VehicleGateCarRelationVo> batchBindVo){
        return carService.batchBind(batchBindVo);
    }

    /**
     * 车辆权限设置——获取设备车牌信息
     */
    @PostMapping(value = "/queryTaskManageList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTaskManageList",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getAllLicensePlateInfor(@RequestBody TaskManageVo taskManageVo){
        // The TaskManageVo body comes from the SDK vo package, like CarInfo, RulesVo and TeamVo,
        // rather than from the car vo package.
        return carService.getAllLicensePlateInfor(taskManageVo);
    }

    /**
     * 车辆权限设置——车辆绑定门禁
     */
    @PostMapping(value = "/bindDoors")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "bindDoors",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo bindDoors(@RequestBody CarInfo carInfo){
        // bindDoors and bindCarTrafficRule accept the same CarInfo body; which binding is made
        // depends only on the route and the service method.
        return carService.bindDoors(carInfo);
    }

    /**
     * 车辆通行管理——车辆绑定规则
     */
    @PostMapping(value = "/bindCarTrafficRule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "bindCarTrafficRule",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo bindCarTrafficRule(@RequestBody CarInfo carInfo){
        return carService.bindCarTrafficRule(carInfo);
    }

}
