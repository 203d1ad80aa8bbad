package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.LibraryAuthsVo;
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
public interface IFaceLibRemote {

    /**
     * 更新库授权接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param editLibraryDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/updateLibWithAuth")
    RestApiResultVo updateLibWithAuth(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @RequestBody LibraryInVO editLibraryDto);

    /**
     * 设置库授权接口
     *
     * @param userId    请求头参数
     * @param IIpToken  请求头参数
     * @param setLibraryAuthDto 数据transferObject
     * @return Response
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/setLibraryAuths")
    RestApiResultVo setLibraryAuth(@Param("iip-userId") String userId, @Param("iip-token") String IIpToken, @RequestBody LibraryAuthsVo setLibraryAuthDto);
}
