/*
 * Feign client for the pangu attendance and leave endpoints. Two attendance-statistics queries
 * share QueryTimeQuantumNoListVo, and the leave calls cover away records, process lists, a
 * person's leave totals and the caller's own processes. Each method issues one POST with a JSON
 * content type and returns the RestApiResultVo unchanged, so reading its codes and data is left to
 * callers.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryAwayVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumNoListVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface AttendanceStatisticsRemote {

    // findDetail and findAttendance accept the same request type, so a single
    // QueryTimeQuantumNoListVo can be reused to fetch both results for the same query.
    @RequestLine("POST /pangu/attendanceStatistics/findDetail")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findDetail(@RequestBody QueryTimeQuantumNoListVo timeQuantumNoListVo);

    @RequestLine("POST /pangu/attendanceStatistics/findAttendance")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findAttendance(@RequestBody QueryTimeQuantumNoListVo timeQuantumNoListVo);

    @RequestLine("POST /pangu/leaveProcess/queryAway")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryAway(@RequestBody QueryAwayVo queryAwayVo);

    @RequestLine("POST /pangu/leaveProcess/queryProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryProcess(@RequestBody QueryProcessVo queryProcessVo);

    @RequestLine("POST /pangu/leaveTotal/queryPersonLeaveTotal")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryPersonLeaveTotal(@RequestBody QueryPersonLeaveTotalVo queryPersonLeaveTotalVo);

    // queryMyProcess takes the same QueryProcessVo as queryProcess but targets a separate
    // endpoint.
    @RequestLine("POST /pangu/leaveProcess/queryMyProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryMyProcess(QueryProcessVo queryProcessVo);
}
