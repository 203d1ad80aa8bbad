/*
 * Declares a Feign client for the screen statistics endpoints of vehiclequeryserver. Each call is
 * a JSON POST whose path repeats the service name as its first segment, and each reply comes back
 * wrapped in RestApiResultVo.
 */
package com.dranonix.easy7.vehiclequeryapi.service;

import com.dranonix.easy7.common.vo.ScreenEnteredVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.PretreatmentStatisticsVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.VehiclePeakHoursVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.VehicleTodayNumVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDispositionScreenController {

    /**
     * Takes no parameter, so no request body is sent, and the reply is typed to a single
     * VehicleTodayNumVo.
     */
    @RequestLine(value = "POST /vehiclequeryserver/bayonetscreen/todayFlowTotal")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo<VehicleTodayNumVo> todayFlowTotal();


    /**
     * Unlike the two typed calls around it, this reply type is raw, so callers must cast whatever
     * payload the server returns.
     */
    @RequestLine(value = "POST /vehiclequeryserver/bayonetscreen/prePeakHours")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo pretreatmentPeakHours(@RequestBody PretreatmentStatisticsVo vo);


    @RequestLine(value = "POST /vehiclequeryserver/bayonetscreen/peakHours")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo<List<VehiclePeakHoursVo>> queryPeakHours(@RequestBody ScreenEnteredVo vo);
}
