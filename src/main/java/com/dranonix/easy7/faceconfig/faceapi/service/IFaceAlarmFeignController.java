package com.dranonix.easy7.faceconfig.faceapi.service;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInfoVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人脸告警 Feign 接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceAlarmFeignController {

    /**
     * 查询人脸告警
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-facealarm/faceSystemData/getFaceAlarms")
    RestApiResultVo getFaceAlarms(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceAlarmInVO faceAlarmInVO);

    /**
     * 按告警编号查询人脸告警
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/iip/iip-facealarm/faceSystemData/getFaceAlarmsByNID")
    RestApiResultVo getFaceAlarmsByNID(@RequestBody FaceAlarmInfoVo faceAlarmInfoVo);
}
