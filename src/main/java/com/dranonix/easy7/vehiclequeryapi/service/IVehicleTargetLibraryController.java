/*
 * Declares a Feign client for the vehicle target library endpoints of vehiclequeryserver, which
 * work at two levels: the libraries themselves and the vehicles (plates) held in each library.
 * Library calls add, edit, page through and delete libraries. Target calls add a vehicle to a
 * library, list a library's vehicles, edit an entry and delete one or many plates. Each call posts
 * its argument as the JSON body to a path under /vehiclequeryserver/vehicleTargetLibrary and gets
 * back an untyped RestApiResultVo, so callers cast the payload themselves.
 */
package com.dranonix.easy7.vehiclequeryapi.service;

import com.dranonix.easy7.common.vo.LibraryListidVo;
import com.dranonix.easy7.common.vo.TargetListidVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryFullVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryVo;
import com.dranonix.easy7.common.vo.VehicleTargetVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Adding and editing a library both take VehicleTargetLibraryVo. Adding, editing and listing
 * targets by library all take VehicleTargetVo, so the path alone decides which operation runs, and
 * the library to list is named inside that same object. Paged library queries use the separate
 * VehicleTargetLibraryFullVo. Deletes take wrapper objects, LibraryListidVo and TargetListidVo,
 * rather than bare id lists, whereas delIllegalType in IIllegalRecordController posts a List of
 * ids directly.
 */
@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVehicleTargetLibraryController {

    /**
     * 添加目标库
     * @param vehicleTargetLibraryVo
     * @return
     */
    @ApiOperation(value = "添加目标库", notes = "添加目标库")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/addVehicleTargetLibrary")
    @Headers("Content-Type: application/json")
    RestApiResultVo addVehicleTargetLibrary(@RequestBody VehicleTargetLibraryVo vehicleTargetLibraryVo);

    /**
     * 查询目标库（带分页）
     * @param vehicleTargetLibraryFullVo
     * @return
     */
    @ApiOperation(value = "查询目标库（带分页）", notes = "查询目标库（带分页）")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/queryVehicleTargetLibrary")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryVehicleTargetLibrary(@RequestBody VehicleTargetLibraryFullVo vehicleTargetLibraryFullVo);

    /**
     * 删除目标库
     * @param libraryListidVo
     * @return
     */
    @ApiOperation(value = "删除目标库", notes = "删除目标库")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/deleteVehicleTargetLibrary")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteVehicleTargetLibrary(@RequestBody LibraryListidVo libraryListidVo);

    /**
     * 编辑目标库
     *
     * @param vehicleTargetLibraryVo
     * @return
     */
    @ApiOperation(value = "编辑目标库", notes = "编辑目标库")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/editVehicleTargetLibrary")
    @Headers("Content-Type: application/json")
    RestApiResultVo editVehicleTargetLibrary(@RequestBody VehicleTargetLibraryVo vehicleTargetLibraryVo);

    /**
     * 给车辆目标库添加车辆
     * @param vehicleTargetVo
     * @return
     */
    @ApiOperation(value = "给车辆目标库添加车辆", notes = "给车辆目标库添加车辆")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/addLibraryTarget")
    @Headers("Content-Type: application/json")
    RestApiResultVo addLibraryTarget(@RequestBody VehicleTargetVo vehicleTargetVo);

    /**
     * 根据libraryid查询车辆信息
     *
     * @param vehicleTargetVo
     * @return
     */
    @ApiOperation(value = "根据目标库id查询车辆信息集合", notes = "根据目标库id查询车辆信息集合")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/queryTargetListBylibraryId")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryTargetListBylibraryId(@RequestBody VehicleTargetVo vehicleTargetVo);

    /**
     * 编辑车辆目标表
     *
     * @param vehicleTargetVo
     * @return
     */
    @ApiOperation(value = "编辑车辆目标表", notes = "编辑车辆目标表")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/editLibraryTarget")
    @Headers("Content-Type: application/json")
    RestApiResultVo editLibraryTarget(@RequestBody VehicleTargetVo vehicleTargetVo);

    /**
     * 单个/批量删除车牌
     * @param targetListidVo
     * @return
     */
    @ApiOperation(value = "单个/批量删除车牌", notes = "单个/批量删除车牌")
    @RequestLine("POST /vehiclequeryserver/vehicleTargetLibrary/batchDeleteLibraryTarget")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchDeleteLibraryTarget(@RequestBody TargetListidVo targetListidVo);
}
