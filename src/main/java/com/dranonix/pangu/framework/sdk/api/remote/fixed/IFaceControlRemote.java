package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskResultVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryControlTaskVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceControlRemote {

    /**
     * 新增布控任务接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param userName  请求头参数
     * @param controlTaskForm 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/addFaceControlTask")
    RestApiResultVo addFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @Param("iip-userName") String userName, @RequestBody FaceControlTaskVo controlTaskForm);

    /**
     * 删除布控任务接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param userName  请求头参数
     * @param controlTaskForm 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/delFaceControlTask")
    RestApiResultVo delFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @Param("iip-userName") String userName, @RequestBody List<String> controlTaskForm);;

    /**
     * 修改布控任务接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param userName  请求头参数
     * @param controlTaskForm 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}", "iip-userName:{iip-userName}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/modifyFaceControlTask")
    RestApiResultVo updateFaceControlTask(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @Param("iip-userName") String userName, @RequestBody FaceControlTaskVo controlTaskForm);

    /**
     * 查询布控任务接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param queryControlTaskDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-faceserver/controltask/queryFaceControlTask")
    RestApiResultVo<List<FaceControlTaskResultVo>> queryFaceControlTaskList(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @RequestBody QueryControlTaskVo queryControlTaskDto);

    /**
     * 查询告警等级接口
     *
     * @param IIpToken  请求头参数
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("GET /pangu/iip/iip-faceserver/controltask/getAlarmLevel")
    RestApiResultVo queryAlarmLevelList(@Param("iip-token") String IIpToken);

    /**
     * 通过卡口编号查询卡口类型接口
     *
     * @param IIpToken      请求头参数
     * @param crossCodesDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("GET /pangu/iip/iip-faceserver/controltask/getHostTypeByCrossCodes")
    RestApiResultVo getHostTypeByCrossCodes(@Param("iip-token") String IIpToken, @RequestBody List<String> crossCodesDto);
}
