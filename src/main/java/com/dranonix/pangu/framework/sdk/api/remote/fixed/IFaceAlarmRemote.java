package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.IFaceAlarmDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceAlarmRemote {

    /**
     * 查询人脸告警接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param sealDataDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-facealarm/faceSystemData/getFaceAlarms")
    RestApiResultVo getFaceAlarms(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @RequestBody IFaceAlarmDto sealDataDto);

    /**
     * 查询人脸告警LFDZ接口
     *
     * @param userId     请求头参数
     * @param IIpToken   请求头参数
     * @param alarmRegionViewReqVO 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-facealarm/faceSystemData/getFaceAlarmLFDZ")
    RestApiResultVo getFaceAlarmlfdz(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @RequestBody FaceAlarmInVO alarmRegionViewReqVO);
}
