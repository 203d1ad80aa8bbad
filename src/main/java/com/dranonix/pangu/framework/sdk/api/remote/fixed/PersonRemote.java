/*
 * Declares a Feign client with two POST calls to the pangu service, under /pangu/personInfo and
 * /pangu/personTarget; each sends its single argument as the JSON body.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same client name pangu, the same fwq.ip and fwq.port URL and the same
 * FeignBasicAuthRequestInterceptor configuration as the other clients in this package.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface PersonRemote {

    /**
     * 下载人员信息到盒子
     *
     * @param personIds
     * @return
     */
    @RequestLine("POST /pangu/personInfo/downloadPersonInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo downloadPersonInfo(@RequestBody List<String> personIds);


    /** 批量保存目标类别*/
    @RequestLine("POST /pangu/personTarget/batchSaveTarget")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchSaveTarget(@RequestBody AddTargetDto addTargetDto);
}
