package com.dranonix.easy7.personmanager.personapi.service;

import com.dranonix.easy7.personmanager.personapi.vo.PersonTargetQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人员目标类别接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPersonTargetController {

    /**
     * 查询人员目标类别列表
     */
    @RequestLine("POST /pangu/personTarget/listPersonTarget")
    @Headers("Content-Type: application/json")
    RestApiResultVo listPersonTarget(@RequestBody PersonTargetQueryVo personTargetQueryVo);
}
