/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "pangu", with
 * FeignBasicAuthRequestInterceptor set as the configuration for every call it makes. Each method
 * is a POST under /pangu/passengerFlow with a JSON Content-Type header. Feign sends the method's
 * single argument, if any, as the request body and decodes the reply into RestApiResultVo. Callers
 * get the result only through that wrapper, so they must check its status themselves, since the
 * interface does not unwrap it.
 */
package com.dranonix.easy7.passengerflowapi.service;

import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordEntityVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmIntervalVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmResponseVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowPeakHoursVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowResponseVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowStatsVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowTodayNumVo;
import com.dranonix.easy7.passengerflowapi.vo.PretreatmentStatisticsVo;
import com.dranonix.easy7.passengerflowapi.vo.ScreenEnteredVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/** 客流feignClient */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IPassengerflowController {

    // The result type is set to PassengerFlowResponseVo, so the payload is decoded into that class
    // rather than left as a generic structure.
    @RequestLine("POST /pangu/passengerFlow/queryPassengerFlowByTime")
    @Headers("Content-Type: application/json")
    RestApiResultVo<PassengerFlowResponseVo> queryPassengerFlowByTime(@RequestBody PassengerFlowParamVo passengerFlowParamVo);

    // The payload is decoded as a list of alarm responses, which can hold zero or more entries.
    @RequestLine("POST /pangu/passengerFlow/queryPassengerFlowAlarmQuery")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<PassengerFlowAlarmResponseVo>> queryPassengerFlowAlarmQuery(@RequestBody PassengerFlowAlarmParamVo passengerFlowAlarmParamVo);

    // This uses the raw RestApiResultVo, so the payload's type is not fixed here and callers must
    // cast or convert it.
    @RequestLine("POST /pangu/passengerFlow/queryPassengerFlowStatsList")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPassengerFlowStatsList(@RequestBody PassengerFlowStatsVo passengerFlowStatsVo);

    // It takes the same PassengerFlowAreaVo body as the area query, add, update and delete calls.
    @RequestLine("POST /pangu/passengerFlow/passengerFlowSearchByName")
    @Headers("Content-Type: application/json")
    RestApiResultVo passengerFlowSearchByName(@RequestBody PassengerFlowAreaVo vo);

    @RequestLine("POST /pangu/passengerFlow/queryPassengerFlowAccessRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordVo passengerFlowAccessRecordVo);

    @RequestLine("POST /pangu/passengerFlow/addPassengerFlowAccessRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordVo passengerFlowAccessRecordVo);

    // Unlike the query and add calls, which send PassengerFlowAccessRecordVo, update sends the
    // PassengerFlowAccessRecordEntityVo shape.
    @RequestLine("POST /pangu/passengerFlow/updatePassengerFlowAccessRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo updatePassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordEntityVo vo);

    @RequestLine("POST /pangu/passengerFlow/queryPassengerFlowArea")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPassengerFlowArea(@RequestBody PassengerFlowAreaVo vo);

    @RequestLine("POST /pangu/passengerFlow/addPassengerFlowArea")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPassengerFlowArea(@RequestBody PassengerFlowAreaVo vo);

    @RequestLine("POST /pangu/passengerFlow/updatePassengerFlowArea")
    @Headers("Content-Type: application/json")
    RestApiResultVo updatePassengerFlowArea(@RequestBody PassengerFlowAreaVo vo);

    @RequestLine("POST /pangu/passengerFlow/deletePassengerFlowArea")
    @Headers("Content-Type: application/json")
    RestApiResultVo deletePassengerFlowArea(@RequestBody PassengerFlowAreaVo vo);

    // There is no parameter, so the POST carries the JSON header but no body.
    @RequestLine("POST /pangu/passengerFlow/queryAlarmIntervalTime")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAlarmIntervalTime();

    @RequestLine("POST /pangu/passengerFlow/updateAlarmIntervalTime")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmIntervalTime(@RequestBody PassengerFlowAlarmIntervalVo vo);


    // There is no argument, and the payload is decoded as a PassengerFlowTodayNumVo.
    @RequestLine("POST /pangu/passengerFlow/screen/todayFlowTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<PassengerFlowTodayNumVo> todayFlowTotal();


    // The Java name pretreatmentPeakHours maps to the path prePeakHours, so searching by method
    // name will not find the server route.
    @RequestLine("POST /pangu/passengerFlow/prePeakHours")
    @Headers("Content-Type: application/json")
    RestApiResultVo pretreatmentPeakHours(@RequestBody PretreatmentStatisticsVo vo);

    // This shares the /screen prefix with todayFlowTotal and decodes a list of peak-hour entries.
    @RequestLine("POST /pangu/passengerFlow/screen/peakHours")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<PassengerFlowPeakHoursVo>> queryPeakHours(@RequestBody ScreenEnteredVo screenEnteredVo);

    // 一键清除指定区域告警
    @RequestLine("POST /pangu/passengerFlow/removePassengerFlowAlarm")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Void> removePassengerFlowAlarm(@RequestBody PassengerFlowAreaParamVo vo);

    // 清除指定区域客流计数
    @RequestLine("POST /pangu/passengerFlow/clearPassengerFlowRest")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Void> clearPassengerFlowRest(@RequestBody PassengerFlowAreaParamVo vo);
}
