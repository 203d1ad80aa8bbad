package com.dranonix.easy7.faceconfig.faceapi.service;

import com.dranonix.easy7.faceconfig.faceapi.vo.FileParamVO;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 以图搜图 Feign 接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceSearchFeignController {

    /**
     * 上传以图搜图的图片（字节内容）
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/uploadImageFeign")
    RestApiResultVo uploadImageFeign(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FileParamVO fileParamVO);
}
