/*
 * Declares a Feign client that saves and queries attendance points on the pangu service.
 * savePointList posts a list of AttendancePointsApiVo, queryPointsList posts one
 * AttendancePointsVo filter, and both return the raw RestApiResultVo.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AttendancePointsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The Java method queryPointsList maps to the server path findPoints, so a search by path name
 * will not find it under that name.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface PointsRemote {

    /**
     * 保存积分信息
     * @param obj AttendancePointsApiVo
     * @return
     */
    @RequestLine("POST /pangu/points/savePointList")
    @Headers("Content-Type: application/json")
    RestApiResultVo savePointList(@RequestBody List<AttendancePointsApiVo> obj);

    /**
     * 查询用户积分
     * @return
     */
    @RequestLine("POST /pangu/points/findPoints")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPointsList(@RequestBody AttendancePointsVo vo);
}
