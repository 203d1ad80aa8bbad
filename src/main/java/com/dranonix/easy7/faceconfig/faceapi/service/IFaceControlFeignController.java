package com.dranonix.easy7.faceconfig.faceapi.service;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskQueryVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人脸布控任务 Feign 接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceControlFeignController {

    /**
     * 新增布控任务
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/addFaceControlTask")
    RestApiResultVo addFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String token, @Param("iip-userName") String userName, @RequestBody FaceControlTaskVo faceControlTaskVo);

    /**
     * 删除布控任务
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/delFaceControlTask")
    RestApiResultVo delFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String token, @Param("iip-userName") String userName, @RequestBody List<String> crossIds);

    /**
     * 修改布控任务
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/modifyFaceControlTask")
    RestApiResultVo modifyFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String token, @Param("iip-userName") String userName, @RequestBody FaceControlTaskVo faceControlTaskVo);

    /**
     * 查询布控任务
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/queryFaceControlTask")
    RestApiResultVo queryFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceControlTaskQueryVO faceControlTaskQueryVO);
}
