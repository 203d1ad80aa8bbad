/*
 * Declares a Feign client for paged pass-record queries on vehiclequeryserver: motor vehicle
 * passes, non-motor vehicle passes, violation records, and trajectory records covering both kinds
 * of vehicle. All four calls post a VehicleRecordInfoQueryVo as the JSON body and return an
 * untyped RestApiResultVo. The motor and trajectory calls share the vehiclePassRecord path prefix,
 * while the non-motor call goes to nonMotorVehiclePassRecord.
 */
package com.dranonix.easy7.vehiclequeryapi.service;

import com.dranonix.easy7.common.vo.VehicleRecordInfoQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The violation-record call posts to the same path as queryIllegalRecordListPage in
 * IIllegalRecordController, so both clients reach one endpoint with the same query type.
 */
@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVehiclePassRecord {

    /**
     * 机动车过车记录（带分页）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询过车记录（带分页）", notes = "查询过车记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/vehiclePassRecord/queryVehiclePassRecordListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryVehiclePassRecordListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);

    /**
     * 非机动车过车记录（带分页）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询过车记录（带分页）", notes = "查询过车记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/nonMotorVehiclePassRecord/queryNonVehiclePassRecordListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryNonVehiclePassRecordListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);

    /**
     * 查询违规记录（带分页）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询违规记录（带分页）", notes = "查询违规记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/illegalRecord/queryIllegalRecordListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryIllegalRecordListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);

    /**
     * 查询车辆轨迹过车记录（机动车、非机动车）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询车辆轨迹过车记录（机动车、非机动车）", notes = "查询车辆轨迹过车记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/vehiclePassRecord/queryVehicleListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryVehicleListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);
}
