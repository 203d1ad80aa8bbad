/*
 * Forwards car-related requests to remote services: car records, traffic time slots and rules,
 * black/white lists, car groups, gate relations, and door and rule bindings. Twenty-three methods
 * look up an ICarController or IVehicleGateCarRelationController Feign client on each call and
 * return an API-COMMON-FEIGN-FAILED error when the lookup gives null. The other seven first run
 * validationService and then call the injected CarRemote. Several methods reshape input before
 * sending it: a rule type becomes a cycle length, id lists are wrapped in query objects, fields
 * are copied into maps, and empty org ids get a default. Remote results come back unchanged except
 * in saveTeam, and the only state is the two injected collaborators, so calls can come in any
 * order.
 */
package com.dranonix.pangu.framework.server.service.car.impl;

import com.alibaba.fastjson.JSON;
import com.dranonix.easy7.car.api.ICarController;
import com.dranonix.easy7.car.vo.CarConditionVo;
import com.dranonix.easy7.car.vo.CarVo;
import com.dranonix.easy7.car.vo.TabCarBlackWhiteVo;
import com.dranonix.easy7.car.vo.TabCarTrafficRuleQueryVo;
import com.dranonix.easy7.car.vo.TabCarTrafficTimeQueryVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.service.IVehicleGateCarRelationController;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarBindVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarRelationVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateManagerVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.CarRemote;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.CarInfo;
import com.dranonix.pangu.framework.sdk.api.vo.RulesVo;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.car.CarService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description : 车辆信息
 */
@TdClassLog
@Service
public class CarService8_3_1_0Impl extends AbstractVersionAdapter implements CarService {

    /**
     * Injected lazily, so Spring supplies a proxy and resolves the real CarRemote bean on first
     * use. Every method that uses it validates its input beforehand.
     */
    @Autowired
    @Lazy
    private CarRemote carRemote;
    /**
     * The qualifier picks the bean named carValidationImpl. Its validation method returns null
     * when input passes and an error result otherwise. The methods below return that result as is
     * and skip the remote call.
     */
    @Autowired
    @Qualifier("carValidationImpl")
    private ValidationService validationService;


    @Override
    public RestApiResultVo findCarByPage(CarConditionVo carConditionVo){
        // The client is fetched on every call instead of being kept in a field. A null lookup
        // becomes the API-COMMON-FEIGN-FAILED error, and every other Feign-backed method below
        // follows the same pattern. The condition object is sent unchanged, with no local checks.
        ICarController carService = FeignService.getService(ICarController.class);
        if (null == carService) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return carService.findCarByPage(carConditionVo);
    }

    /**
     * @param vehicleInformationVo 车辆信息实体类
     * @description 添加车辆信息
     */
    @Override
    public RestApiResultVo insertCar(CarVo vehicleInformationVo) {
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.addCar(vehicleInformationVo);
    }

    /**
     * @param vehicleInformationVo 车辆信息实体类
     * @description 修改车辆信息
     */
    @Override
    public RestApiResultVo updateCar(CarVo vehicleInformationVo) {
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.updateCarByPlateNo(vehicleInformationVo);
    }

    /**
     * @param params 车辆Id列表
     * @description 批量删除车辆信息
     */
    @Override
    public <T> RestApiResultVo delBatchCar(List<String> params){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The id list is passed bare. delTimes and delRules instead wrap their ids in query
        // objects before calling deleteByIds.
        return iCarController.deleteByIds(params);
    }

    /**
     * 查询所有时间
     */
    @Override
    public RestApiResultVo showAllTimes(TabCarTrafficTimeQueryVo timeSlotVo){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.queryCarTrafficTimes(timeSlotVo);
    }


    /**
     * 添加时间
     */
    @Override
    public RestApiResultVo saveTimes(TabCarTrafficTimeQueryVo timeSlotVo){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // saveTimes sends a time query object. saveRules calls the same save method name with a
        // rule query object.
        return iCarController.save(timeSlotVo);
    }


    /**
     * 修改时间
     */
    @Override
    public RestApiResultVo updateTimes(TabCarTrafficTimeQueryVo timeSlotVo){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.update(timeSlotVo);
    }

    /**
     * 删除时间
     */
    @Override
    public RestApiResultVo delTimes(List<String> id){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The id list is placed in a time query object because that is the form this deleteByIds
        // call receives. The other fields of the object are left unset.
        TabCarTrafficTimeQueryVo vo = new TabCarTrafficTimeQueryVo();
        vo.setIds(id);
        return iCarController.deleteByIds(vo);
    }

    /**
     * 查询所有规则
     */
    @Override
    public RestApiResultVo showAllRules(TabCarTrafficRuleQueryVo rulesVo){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.queryCarTrafficRules(rulesVo);
    }


    /**
     * 添加规则
     */
    @Override
    public RestApiResultVo saveRules(RulesVo rulesVo){
        // This check runs before any Feign lookup. The comparisons below unbox the type, so a null
        // type would otherwise throw a NullPointerException.
        if (null == rulesVo.getIType()){
            return RestApiResultVo.error("API-BRAKE-TYPE-NULL");
        }
        // The type selects the cycle length: 0 gives 1 day, 1 gives 7 days and 2 gives 31 days.
        // For example, type 1 sets iType 1 and iCycleDays 7. Any other non-null value passes the
        // check above but leaves both fields unset on the request.
        TabCarTrafficRuleQueryVo vo = new TabCarTrafficRuleQueryVo();
        if (rulesVo.getIType() == 0){
            vo.setIType(0);
            vo.setICycleDays(1);
        }
        if (rulesVo.getIType() == 1){
            vo.setIType(1);
            vo.setICycleDays(7);
        }
        if (rulesVo.getIType() == 2){
            vo.setIType(2);
            vo.setICycleDays(31);
        }
        // fastjson serializes the time quantum ids into one JSON text string. For example, the
        // list a, b becomes the string ["a","b"], the form the rule query object stores.
        vo.setSTimeQuantumIds(JSON.toJSONString(rulesVo.getSTimeQuantumIds()));
        vo.setSCaption(rulesVo.getSCaption());
        // The lookup happens after the request is built, so the type error takes precedence over a
        // missing client.
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.save(vo);
    }

    /**
     * 修改规则
     */
    @Override
    public RestApiResultVo updateRules(RulesVo rulesVo){
        // This is the same type check as saveRules. It adds a required rule id: a null or empty id
        // returns API-PASS-RULE-ID-NULL before anything is built.
        if (null == rulesVo.getIType()){
            return RestApiResultVo.error("API-BRAKE-TYPE-NULL");
        }
        if(null == rulesVo.getSId() || "".equals(rulesVo.getSId())){
            return RestApiResultVo.error("API-PASS-RULE-ID-NULL");
        }


        // The type-to-cycle mapping repeats saveRules: 0 gives 1 day, 1 gives 7 days, 2 gives 31
        // days. Both copies must be changed together or saved and updated rules will disagree.
        TabCarTrafficRuleQueryVo vo = new TabCarTrafficRuleQueryVo();
        if (rulesVo.getIType() == 0){
            vo.setIType(0);
            vo.setICycleDays(1);
        }
        if (rulesVo.getIType() == 1){
            vo.setIType(1);
            vo.setICycleDays(7);
        }
        if (rulesVo.getIType() == 2){
            vo.setIType(2);
            vo.setICycleDays(31);
        }
        vo.setSTimeQuantumIds(JSON.toJSONString(rulesVo.getSTimeQuantumIds()));
        vo.setSCaption(rulesVo.getSCaption());
        // The id is the only field copied here beyond what saveRules sends.
        vo.setSId(rulesVo.getSId());
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.update(vo);
    }


    /**
     * 删除规则
     */
    @Override
    public RestApiResultVo delRules(List<String> id){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // This mirrors delTimes, but the ids go into a rule query object.
        TabCarTrafficRuleQueryVo vo = new TabCarTrafficRuleQueryVo();
        vo.setIds(id);
        return iCarController.deleteByIds(vo);
    }

    /**
     * 查询黑白名单
     * @param blackWhiteDto 车辆黑白名单对象
     */
    @Override
    public RestApiResultVo queryBlackWhite(BlackWhiteDto blackWhiteDto){
        // The input is checked against the QUERY_BLACK_WHITE rules. A non-null result is the
        // validation error and is returned without calling CarRemote.
        RestApiResultVo restApiResultVos = validationService.validation(blackWhiteDto,ValidationEnum.QUERY_BLACK_WHITE);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        return carRemote.queryBlackWhite(blackWhiteDto);
    }

    /**
     * 黑白名单分页
     * @param blackWhiteDto 车辆黑白名单对象
     */
    @Override
    public RestApiResultVo queryBlackWhiteByPage(BlackWhiteDto blackWhiteDto){
        // Only these five fields are copied into the map, under the keys findBlackWhiteCar
        // receives. Any other field on the object is not sent. No validation runs first.
        Map<String, Object> map = new HashMap<>();
        map.put("sPlateNo",blackWhiteDto.getSPlateNo());
        map.put("iCarType",blackWhiteDto.getICarType());
        map.put("currentPage",blackWhiteDto.getCurrentPage());
        map.put("pageSize",blackWhiteDto.getPageSize());
        map.put("isPage",blackWhiteDto.isPage());
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.findBlackWhiteCar(map);
    }

    /**
     * @param blackWhiteDto 自定义实体类
     * @description 添加黑白名单
     */
    @Override
    public RestApiResultVo addCarBlackWhite(TabCarBlackWhiteVo blackWhiteDto){

        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // This uses the same addCar name as insertCar but passes a black/white object, so the
        // object's type decides what is created remotely.
        return iCarController.addCar(blackWhiteDto);
    }

    /**
     * @param blackWhiteDto 自定义实体类
     * @description 修改黑白名单
     */
    @Override
    public RestApiResultVo updateCarBlackWhite(TabCarBlackWhiteVo blackWhiteDto){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.updateCar(blackWhiteDto);
    }

    /**
     * @param ids 车辆id
     * @description 批量删除黑白名单
     */
    @Override
    public RestApiResultVo deleteBlackWhite(List<String> ids){
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Black/white entries are removed through delByIds, unlike deleteByIds used for cars,
        // times and rules.
        return iCarController.delByIds(ids);
    }

    /**
     * 查询所有车组
     */
    @Override
    public RestApiResultVo showAllTeam(TeamVo teamVo){
        // Type item 0 is written onto the caller's own object before validation. Any value the
        // caller set is overwritten, and both validation and the remote call see 0.
        teamVo.setTypeItem(0);
        RestApiResultVo restApiResultVos = validationService.validation(teamVo,ValidationEnum.SHOW_ALL_TEAM);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        return carRemote.showAllTeam(teamVo);
    }

    /**
     * 保存车组
     */
    @Override
    public RestApiResultVo saveTeam(TeamVo teamVo){
        RestApiResultVo restApiResultVos = validationService.validation(teamVo,ValidationEnum.SAVE_TEAM);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        // The remote result is kept so its status code can be inspected before returning.
        RestApiResultVo restApiResultVo = carRemote.saveTeam(teamVo);
        String statusCode = restApiResultVo.getStatusCode();
        // The remote duplicate-name code CAR_GROUP_NAME_REPEAT is translated into this API's own
        // error code. Any other result, success or failure, is returned unchanged.
        if ("CAR_GROUP_NAME_REPEAT".equals(statusCode)){
            return RestApiResultVo.error("API-CURRENCY-ERR-GROUP_NAME-NOT");
        }
        return restApiResultVo;
    }

    /**
     * 删除车组
     */
    @Override
    public RestApiResultVo delTeam(String sId){
        // The bare id string is checked with the INFO rule. queryDeviceById and queryOrgByDeviceId
        // use the same rule for their single ids.
        RestApiResultVo restApiResultVos = validationService.validation(sId,ValidationEnum.INFO);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        return carRemote.delTeam(sId);
    }

    /**
     * 车辆关联关卡状态
     * @param carBrakeVo 关卡查询条件
     */
    @Override
    public RestApiResultVo getVehicleGate(VehicleGateManagerVo carBrakeVo){
        // 未指定组织时使用默认组织
        if (null == carBrakeVo.getSOrgId() || "".equals(carBrakeVo.getSOrgId())){
            // When the org id is null or empty, a fixed default org id is written into the
            // caller's object. getVehicleGateAndCar uses the same constant, so the two must stay
            // equal.
            carBrakeVo.setSOrgId("21dsec1d-4a27-48d1-we4c5-e44fcc23110");
        }
        IVehicleGateCarRelationController iVehicleGateCarRelationController = FeignService.getService(IVehicleGateCarRelationController.class);
        if(null == iVehicleGateCarRelationController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehicleGateCarRelationController.getVehicleGate(carBrakeVo);
    }

    /**
     * 通过设备id查询设备
     * @param sId 设备id
     */
    @Override
    public RestApiResultVo queryDeviceById(String sId){
        RestApiResultVo restApiResultVos = validationService.validation(sId,ValidationEnum.INFO);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        // The single id is wrapped in a one-element list because queryDeviceById on CarRemote
        // takes a list.
        ArrayList<String> list = new ArrayList<>();
        list.add(sId);
        return carRemote.queryDeviceById(list);
    }

    /**
     * 通过设备id查询所有组织
     * @param sId 设备id
     */
    @Override
    public RestApiResultVo queryOrgByDeviceId(String sId){
        RestApiResultVo restApiResultVos = validationService.validation(sId,ValidationEnum.INFO);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        return carRemote.queryOrgByDeviceId(sId);
    }

    /**
     * 修改车辆关联关系
     * @param carBrakeVo 关卡列表
     */
    @Override
    public RestApiResultVo updateVehicleGate(List<VehicleGateManagerVo> carBrakeVo){
        // The list is forwarded without local checks, so an empty or null list reaches the remote
        // service as is.
        IVehicleGateCarRelationController iVehicleGateCarRelationController = FeignService.getService(IVehicleGateCarRelationController.class);
        if(null == iVehicleGateCarRelationController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehicleGateCarRelationController.updateVehicleGate(carBrakeVo);
    }

    /**
     * 车辆关联关卡状态
     * @param gateAndCarVo 关卡车辆绑定查询条件
     */
    @Override
    public RestApiResultVo getVehicleGateAndCar(VehicleGateCarBindVo gateAndCarVo){
        // 未指定组织时使用默认组织
        if (null == gateAndCarVo.getSVehicleGateOrgId() || "".equals(gateAndCarVo.getSVehicleGateOrgId())){
            // This is the same defaulting as getVehicleGate, applied to the gate org id field. It
            // also mutates the caller's object.
            gateAndCarVo.setSVehicleGateOrgId("21dsec1d-4a27-48d1-we4c5-e44fcc23110");
        }
        IVehicleGateCarRelationController iVehicleGateCarRelationController = FeignService.getService(IVehicleGateCarRelationController.class);
        if(null == iVehicleGateCarRelationController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehicleGateCarRelationController.getVehicleGateAndCar(gateAndCarVo);
    }

    /**
     * 批量删除车辆与关卡的关联关系
     * @param gateAndCarVo 关联关系列表
     */
    @Override
    public RestApiResultVo batchDelRelation(List<VehicleGateCarRelationVo> gateAndCarVo){
        // Relations are forwarded unchanged. Nothing here checks for duplicates or an empty list.
        IVehicleGateCarRelationController iVehicleGateCarRelationController = FeignService.getService(IVehicleGateCarRelationController.class);
        if(null == iVehicleGateCarRelationController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehicleGateCarRelationController.batchDelRelation(gateAndCarVo);
    }

    /**
     * 批量绑定车辆与关卡
     * @param batchBindVo 关联关系列表
     */
    @Override
    public RestApiResultVo batchBind(List<VehicleGateCarRelationVo> batchBindVo){
        IVehicleGateCarRelationController iVehicleGateCarRelationController = FeignService.getService(IVehicleGateCarRelationController.class);
        if(null == iVehicleGateCarRelationController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehicleGateCarRelationController.batchBind(batchBindVo);
    }

    /**
     * 所有车牌信息
     * @param taskManageVo 查询条件
     */
    @Override
    public RestApiResultVo getAllLicensePlateInfor(TaskManageVo taskManageVo){
        // The org id is cleared before validation, so any org id the caller sends never reaches
        // validation or the remote call.
        taskManageVo.setSOrgId(null);
        RestApiResultVo restApiResultVos = validationService.validation(taskManageVo,ValidationEnum.GET_ALL_LICENSE_PLATE_IN_FOR);
        if (restApiResultVos != null){
            return restApiResultVos;
        }
        return carRemote.getAllLicensePlateInfor(taskManageVo);
    }

    /**
     * 车辆绑定道闸接口
     * @param carInfo 车辆信息
     */
    @Override
    public RestApiResultVo bindDoors(CarInfo carInfo){

        // StringUtils.isEmpty treats both null and the empty string as empty. A plate made only of
        // spaces still passes.
        if(StringUtils.isEmpty(carInfo.getPlateNo())){
            return RestApiResultVo.error("API-CAR-NUM-NULL");
        }
        Map<String,Object> map = new HashMap<>();
        // Empty door maps are removed from the caller's own list in place. For example, a list
        // holding one filled map and one empty map keeps only the filled one. A null or empty list
        // skips this step and goes into the map unchanged.
        List<Map<String, Object>> doorList = carInfo.getDoorList();
        if (!CollectionUtils.isEmpty(doorList)){
            doorList.removeIf(Map::isEmpty);
        }

        // The request is a map with the keys plateNo and doorList, the shape bindDoors on the
        // controller receives.
        map.put("plateNo",carInfo.getPlateNo());
        map.put("doorList",doorList);
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.bindDoors(map);

    }

    /**
     * 车辆绑定通行规则接口
     * @param carInfo 车辆信息
     */
    @Override
    public RestApiResultVo bindCarTrafficRule(CarInfo carInfo){
        // getIds must return a list because stream is called on it directly. Null and blank ids
        // are dropped, so a, a blank string, null and b become a and b.
        List<String> ids = carInfo.getIds().stream().filter(item -> item != null && !item.trim().isEmpty())
                .collect(Collectors.toList());
        Map<String,Object> map = new HashMap<>();
        map.put("ids",ids);
        // The rule id is passed without a null or empty check; only the id list is cleaned.
        map.put("carTrafficRuleId",carInfo.getCarTrafficRuleId());
        ICarController iCarController = FeignService.getService(ICarController.class);
        if(null == iCarController){
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iCarController.bindRules(map);
    }
}
