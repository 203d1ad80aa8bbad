/*
 * Declares a Feign client with one call, which posts a VehicleRecordInfoQueryVo as JSON to
 * vehiclequeryserver and returns the paged disposition alarm records in an untyped
 * RestApiResultVo.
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
 * The query object is passed through as the whole request body, so any paging settings must travel
 * inside it.
 */
@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDispositionnotificationController {
    /**
     * 查询布控报警记录（带分页）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询布控报警记录（带分页））", notes = "查询布控报警记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/dispositionnotification/queryDispositionRecordListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDispositionRecordListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);

}
