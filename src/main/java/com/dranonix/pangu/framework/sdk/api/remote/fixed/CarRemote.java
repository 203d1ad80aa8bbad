/*
 * Feign client for vehicle administration on the pangu service: vehicles, traffic time slots and
 * rules, vehicle groups, gates and their device lookups, gate–vehicle bindings, and black/white
 * lists. Each method issues exactly one HTTP request and returns the RestApiResultVo unchanged, so
 * success checks and data extraction fall to the caller. Most calls post their argument as JSON.
 * delTeam instead uses DELETE with the id in the path, and queryOrgByDeviceId uses GET with the id
 * in the query string. Host and port are read from the fwq.ip and fwq.port properties.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.BatchBindVo;
import com.dranonix.pangu.framework.sdk.api.vo.BlackListVo;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.CarBrakeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DelListVo;
import com.dranonix.pangu.framework.sdk.api.vo.GateAndCarVo;
import com.dranonix.pangu.framework.sdk.api.vo.RulesVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.sdk.api.vo.TimeAllocation;
import com.dranonix.pangu.framework.sdk.api.vo.TimeSlotVo;
import com.dranonix.pangu.framework.sdk.api.vo.VehicleInformationVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface CarRemote {


    @RequestLine("POST /pangu/car")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  insertCar(@RequestBody VehicleInformationVo vehicleInformationVo);

    // delBatchCar sends a whole VehicleInformationVo rather than a list; delBatchCarByIds further
    // down deletes by a plain list of ids instead.
    @RequestLine("POST /pangu/car/plateno/delBatch")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  delBatchCar(@RequestBody VehicleInformationVo vehicleInformationVo);

    @RequestLine("POST /pangu/carTrafficTime/queryCarTrafficTimes")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo showAllTimes(@RequestBody TimeSlotVo timeSlotVo);

    @RequestLine("POST /pangu/carTrafficTime/save")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveTimes(@RequestBody TimeSlotVo timeSlotVo);

    @RequestLine("POST /pangu/carTrafficTime/update")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateTimes(@RequestBody TimeSlotVo timeSlotVo);

    // Deletion switches from TimeSlotVo to a TimeAllocation body, the same type delRules uses for
    // traffic rules below.
    @RequestLine("POST /pangu/carTrafficTime/deleteByIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delTimes(@RequestBody TimeAllocation timeAllocation);

    @RequestLine("POST /pangu/carTrafficRule/queryCarTrafficRules")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo showAllRules(@RequestBody RulesVo rulesVo);

    @RequestLine("POST /pangu/carTrafficRule/save")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveRules(@RequestBody RulesVo rulesVo);

    @RequestLine("POST /pangu/carTrafficRule/update")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateRule(@RequestBody RulesVo rulesVo);

    @RequestLine("POST /pangu/carTrafficRule/deleteByIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delRules(@RequestBody TimeAllocation timeAllocation);

    // The three car-group member calls each use a separate request type: BlackListVo for paging,
    // SaveListVo for saving and DelListVo for batch removal.
    @RequestLine("POST /pangu/cargroup/car/page")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo showAllList(@RequestBody BlackListVo blackListVo);

    @RequestLine("POST /pangu/cargroup/car")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveList(@RequestBody SaveListVo saveListVo);

    @RequestLine("POST /pangu/cargroup/car/delBatch")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delList(@RequestBody DelListVo delListVo);

    @RequestLine("POST /pangu/cargroup/all")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo showAllTeam(@RequestBody TeamVo teamVo);

    @RequestLine("POST /pangu/cargroup")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveTeam(@RequestBody TeamVo teamVo);

    // This is the only DELETE in the client; sId is expanded into the path, and no body is sent
    // despite the JSON content type header.
    @RequestLine("DELETE /pangu/cargroup/{sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delTeam(@Param("sId") String sId);

    @RequestLine("POST /pangu/vehicleGateManager/getVehicleGate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  getVehicleGate(@RequestBody CarBrakeVo carBrakeVo);

    // The device ids are posted as a JSON array, so several devices can be resolved in one
    // request.
    @RequestLine("POST /pangu/device/queryDeviceById")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  queryDeviceById(@RequestBody List<String> deviceIdList);

    // sId is substituted into the query string of the template, and Feign URL-encodes it during
    // expansion.
    @RequestLine("GET /pangu/device/queryOrgByDeviceId?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  queryOrgByDeviceId(@Param("sId") String sId);

    // Unlike getVehicleGate, which posts a single CarBrakeVo, this posts a JSON array of them, so
    // several gates are sent in one call.
    @RequestLine("POST /pangu/vehicleGateManager/updateVehicleGate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  updateVehicleGate(@RequestBody List<CarBrakeVo> CarBrakeVoList);

    @RequestLine("POST /pangu/vehicleGateCarRelation/getVehicleGateAndCar")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  getVehicleGateAndCar(@RequestBody GateAndCarVo gavcVo);

    // delRelation and batchBind both take lists, so each call can carry many gate–vehicle links at
    // once; an empty list is still posted as an empty array.
    @RequestLine("POST /pangu/vehicleGateCarRelation/batchDelRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  delRelation(@RequestBody List<GateAndCarVo> gacvo);

    @RequestLine("POST /pangu/vehicleGateCarRelation/batchBind")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  batchBind(@RequestBody List<BatchBindVo> bbvo);

    @RequestLine("POST /pangu/vehicleGateCarRelation/getAllLicensePlateInfor")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo  getAllLicensePlateInfor(@RequestBody TaskManageVo taskManageVo);

    @RequestLine("POST /pangu/car/deleteByIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delBatchCarByIds(@RequestBody List<String> sIds);

    @RequestLine("POST /pangu/carBlackWhite/findByPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryBlackWhite(@RequestBody BlackWhiteDto blackWhiteDto);
    
    // Declared identically to queryBlackWhite, with the same path and the same BlackWhiteDto body,
    // so both produce the same request.
    @RequestLine("POST /pangu/carBlackWhite/findByPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryBlackWhiteByPage(@RequestBody BlackWhiteDto blackWhiteDto);


    // The map is serialised as a JSON object whose keys become the field names the endpoint sees;
    // nothing here checks which keys are present.
    @RequestLine("POST /pangu/carBlackWhite/findBlackWhiteCar")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryBlackWhite2(@RequestBody Map<String, Object> params);

    @RequestLine("POST /pangu/carBlackWhite/addCar")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addCarBlackWhite(@RequestBody BlackWhiteDto blackWhiteDto);

    @RequestLine("POST /pangu/carBlackWhite/updateCar")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateCarBlackWhite(@RequestBody BlackWhiteDto blackWhiteDto);

    @RequestLine("POST /pangu/carBlackWhite/deleteByIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteBlackWhite(@RequestBody List<String> sIds);

    // bindDoors and bindRules take untyped maps, so the caller must supply whatever keys the
    // server expects for the car.
    @RequestLine("POST /pangu/car/bindDoors")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo bindDoors(@RequestBody Map<String, Object> car);

    @RequestLine("POST /pangu/car/bindRules")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo bindRules(@RequestBody Map<String, Object> car);

    // Like the binding calls above, the body is a free-form map posted as a JSON object.
    @RequestLine("POST /pangu/vehicleGateCarRelation/queryCarNumByOrg")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryCarNumByOrg(@RequestBody Map<String, Object> RequestBody);
}
