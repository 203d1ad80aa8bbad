/*
 * Declares a Feign client for the "pangu" service with one call that posts a VideoViewVo as JSON.
 * The call goes through the configured FeignBasicAuthRequestInterceptor.
 */
package com.dranonix.easy7.common.videoview.coreapi.service;

import com.dranonix.easy7.common.videoview.coreapi.vo.VideoViewVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "视图控制层",tags = "视图控制层")
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVideoViewController {

    /**
     * Returns a raw RestApiResultVo, so callers must cast the payload themselves.
     */
    @RequestLine("POST /pangu/common/videoview/getViewInfoByViewType")
    @Headers("Content-Type: application/json")
    RestApiResultVo getViewInfoByViewType(@RequestBody VideoViewVo vo);

}
