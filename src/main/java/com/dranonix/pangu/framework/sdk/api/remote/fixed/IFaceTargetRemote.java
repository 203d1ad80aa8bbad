package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetVo;
import com.dranonix.pangu.framework.sdk.api.vo.DelTargetVO;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTargetVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Body;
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
public interface IFaceTargetRemote {

    /**
     * 控制目标接口
     *
     * @param userId       请求头参数
     * @param IIpToken     请求头参数
     * @param timeType     查询参数
     * @param userId2      查询参数
     * @param targetIdList 查询参数
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("GET /pangu/iip/iip-faceServerService/target/controlTarget?timeType={timeType}&targetIdList={targetIdList}&userId={userId}")
    RestApiResultVo controlTarget(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                                  @Param("timeType") String timeType, @Param("targetIdList") List<String> targetIdList, @Param("userId") String userId2);

    /**
     * 控制目标接口
     *
     * @param userId       请求头参数
     * @param IIpToken     请求头参数
     * @param timeType     查询参数
     * @param userId2      查询参数
     * @param startTime    查询参数
     * @param endTime      查询参数
     * @param targetIdList 查询参数
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("GET /pangu/iip/iip-faceServerService/target/controlTarget?timeType={timeType}&targetIdList={targetIdList}&userId={userId}&startTime={startTime}&endTime={endTime}")
    RestApiResultVo controlTargetTime(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                                      @Param("timeType") String timeType, @Param("targetIdList") List<String> targetIdList, @Param("userId") String userId2,
                                      @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 查询目标接口
     *
     * @param userId        请求头参数
     * @param IIpToken      请求头参数
     * @param queryTargetVo 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-token:{iip-token}", "iip-userId:{iip-userId}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/target/queryTarget")
    RestApiResultVo queryTargetList(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                                    @RequestBody QueryTargetVo queryTargetVo);

    /**
     * 撤销目标接口
     *
     * @param userId       请求头参数
     * @param IIpToken     请求头参数
     * @param targetIdList 查询参数
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("GET /pangu/iip/iip-faceServerService/target/revokeTargetFeign?targetIdList={targetIdList}")
    RestApiResultVo revokeTarget(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                                 @Param("targetIdList") List<String> targetIdList);

    /**
     * 新增目标接口
     *
     * @param userId       请求头参数
     * @param IIpToken     请求头参数
     * @param addTargetDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST pangu/iip/iip-faceServerService/target/add")
    RestApiResultVo addTarget(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                              @RequestBody AddTargetVo addTargetDto);

    /**
     * 删除目标接口
     *
     * @param userId      请求头参数
     * @param IIpToken    请求头参数
     * @param controlTask 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST pangu/iip/iip-faceServerService/target/delete")
    RestApiResultVo deleteTarget(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken,
                                 @RequestBody DelTargetVO controlTask);
}
