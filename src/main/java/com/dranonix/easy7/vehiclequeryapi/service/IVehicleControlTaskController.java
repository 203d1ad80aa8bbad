/*
 * Declares a Feign client for the vehicle control task endpoints of vehiclequeryserver: add, edit
 * and delete a task, put it under control or withdraw it, and list tasks with or without paging.
 * Write calls send a VehicleControlTaskVo and both list calls send a VehicleControlTaskFullVo,
 * each as a JSON POST body. All replies come back as untyped RestApiResultVo.
 */
package com.dranonix.easy7.vehiclequeryapi.service;

import com.dranonix.easy7.common.vo.VehicleControlTaskFullVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name as the other vehicle query clients in this package.
 */
@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVehicleControlTaskController {
    /**
     * Withdraws a task from control; upStatus sends the same task object to a different path to do
     * the reverse.
     */
    @ApiOperation(value = "撤控任务", notes = "撤控任务")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/downStatus")
    @Headers("Content-Type: application/json")
    RestApiResultVo downStatus(@RequestBody VehicleControlTaskVo vehicleControlTaskVo);

    @ApiOperation(value = "增加布控任务", notes = "增加布控任务")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/addControlTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo addControlTask(@RequestBody VehicleControlTaskVo vehicleControlTaskVo);

    @ApiOperation(value = "删除布控任务", notes = "删除布控任务")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/deleteControlTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteControlTask(@RequestBody VehicleControlTaskVo vehicleControlTaskVo);

    @ApiOperation(value = "编辑布控任务", notes = "编辑布控任务")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/editControlTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo editControlTask(@RequestBody VehicleControlTaskVo vehicleControlTaskVo);

    /**
     * Puts a task under control, with the task object identifying which one; only the path
     * separates this call from downStatus.
     */
    @ApiOperation(value = "布控任务", notes = "布控任务")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/upStatus")
    @Headers("Content-Type: application/json")
    RestApiResultVo upStatus(@RequestBody VehicleControlTaskVo vehicleControlTaskVo);

    /**
     * Takes the same VehicleControlTaskFullVo as queryControlTaskListPage, and only the path
     * differs, so paging fields in the object do not change which endpoint is hit.
     */
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/queryControlTaskList")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryControlTaskList(@RequestBody VehicleControlTaskFullVo vehicleControlTaskFullVo);

    /**
     * 分页查询布控任务
     *
     * @param vehicleControlTaskFullVo
     * @return
     */
    @ApiOperation(value = "查询布控任务（带分页）", notes = "查询布控任务（带分页）")
    @RequestLine("POST /vehiclequeryserver/vehicleControlTask/queryControlTaskListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryControlTaskListPage(@RequestBody VehicleControlTaskFullVo vehicleControlTaskFullVo);
}
