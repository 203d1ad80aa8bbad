package com.dranonix.easy7.faceconfig.faceapi.service;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceHistoryRecordVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人脸抓拍 Feign 接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceCapturePicFeginController {

    /**
     * 查询人脸抓拍历史记录
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-facealarm/faceSystemData/getFaceNormal")
    RestApiResultVo getFaceNormal(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceHistoryRecordVo faceHistoryRecordVo);
}
