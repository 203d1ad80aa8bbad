/*
 * Declares a Feign client for the /auth/sys endpoints of the auth service. Four calls exchange
 * SysInfoVo records, and four take timeout-related value objects. Every method is a POST whose one
 * parameter becomes the JSON body. Every reply is a raw RestApiResultVo, so callers read payloads
 * without a declared type.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.SysInfoVo;
import com.dranonix.pangu.framework.authapi.vo.SysTimeOutInfoVo;
import com.dranonix.pangu.framework.authapi.vo.SysTimeOutVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ISysController {

    /**
     * The four SysInfoVo calls declare their body optional. The timeout calls further down have
     * required bodies.
     */
    @RequestLine("POST /auth/sys/listSysList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo listSysList(@RequestBody(required = false) SysInfoVo sysInfoVo);

    /**
     * Insert and update share one path, so callers send the same SysInfoVo shape for either.
     */
    @RequestLine("POST /auth/sys/insertUpdateSysInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo insertUpdateSysInfo(@RequestBody(required = false) SysInfoVo sysInfoVo);

    @RequestLine("POST /auth/sys/deleteSysInfo")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteSysInfo(@RequestBody(required = false) SysInfoVo sysInfoVo);

    @RequestLine("POST /auth/sys/getSysList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getSysList(@RequestBody(required = false) SysInfoVo sysInfoVo);

    /**
     * The lookup key travels inside a UserInfoVo JSON body rather than as a bare value or query
     * parameter.
     */
    @RequestLine("POST /auth/sys/getSystemTimeOutByUserId")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getSystemTimeOutByUserId(@RequestBody UserInfoVo userInfoVo);

    @RequestLine("POST /auth/sys/setSystemTimeOut")
    @Headers("Content-Type: application/json")
    public RestApiResultVo setSystemTimeOut(@RequestBody SysTimeOutVo sysTimeOutVo);

    /**
     * getSystemTimeList and clearSystemTime take the same SysTimeOutInfoVo body and differ only in
     * path, so one built object can drive both calls.
     */
    @RequestLine("POST /auth/sys/getSystemTimeList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getSystemTimeList(@RequestBody SysTimeOutInfoVo sysTimeOutInfoVo);

    @RequestLine("POST /auth/sys/clearSystemTime")
    @Headers("Content-Type: application/json")
    public RestApiResultVo clearSystemTime(@RequestBody SysTimeOutInfoVo sysTimeOutInfoVo);

}
