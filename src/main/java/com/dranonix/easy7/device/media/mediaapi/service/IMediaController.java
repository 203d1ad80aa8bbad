/*
 * Declares an HTTP client for the service registered as "pangu", where each method sends a POST
 * with its argument as a JSON body and reads the reply into a RestApiResultVo wrapper.
 * querySendList sends and gets back a VideoExtendVo, while queryMediaInfoByDeviceSId sends a
 * MediaDeviceRelationVo as the query and gets back a list of MediaInfoVo.
 */
package com.dranonix.easy7.device.media.mediaapi.service;

import com.dranonix.easy7.device.media.mediaapi.vo.MediaDeviceRelationVo;
import com.dranonix.easy7.device.media.mediaapi.vo.MediaInfoVo;
import com.dranonix.easy7.device.media.mediaapi.vo.VideoExtendVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Spring Cloud creates the implementation at runtime, and the named configuration class is applied
 * to every request this client sends.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IMediaController {
    /**
     * 查询需要转发视频流的设备ID
     */
    @RequestLine("POST /pangu/media/querySendList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<VideoExtendVo> querySendList(@RequestBody VideoExtendVo videoExtendVo);

    /**
     * 根据设备id查询流媒体
     */
    @RequestLine("POST /pangu/media/core/queryMediaInfoByDeviceSId")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<MediaInfoVo>> queryMediaInfoByDeviceSId(@RequestBody MediaDeviceRelationVo mediaDeviceRelationVo);

}
