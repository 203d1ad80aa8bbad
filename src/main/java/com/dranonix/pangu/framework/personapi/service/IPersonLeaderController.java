/*
 * Remote client for the pangu service; each call is a JSON POST to a fixed path returning a
 * RestApiResultVo.
 */
package com.dranonix.pangu.framework.personapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.personapi.vo.PersonDutyLeaderVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * FeignBasicAuthRequestInterceptor is registered as this client's configuration class.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPersonLeaderController {

    /**
     * Body is the PersonDutyLeaderVo serialized as JSON.
     */
    @RequestLine(value = "POST /pangu/personLeader/queryPersonByIdOrLeaderId")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPersonByIdOrLeaderId(@RequestBody PersonDutyLeaderVo personDutyLeaderVo);

    /**
     * Body is the id list sent as a JSON array.
     */
    @RequestLine(value = "POST /pangu/personLeader/deleteDuty")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDuty(@RequestBody List<String> ids);
}
