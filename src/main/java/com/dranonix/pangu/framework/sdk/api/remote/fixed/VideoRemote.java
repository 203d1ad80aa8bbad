/*
 * Feign client for the sdkServer service, whose base URL comes from the zmfwq.ip and zmfwq.port
 * properties and whose requests pass through FeignBasicAuthRequestInterceptor. Login posts a
 * TransLoginVo without a token; the other four calls each take a token string that Feign expands
 * into the token request header.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoFileListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TransLoginVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 获取全部推流地址
 */
@FeignClient(value = "sdkServer", url = "${zmfwq.ip}:${zmfwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface VideoRemote {

    /**
     * GET with no body; only the token header is sent.
     */
    @RequestLine("GET /trans/deviceSetting/getAllUrl")
    @Headers({"Content-Type: application/json", "token:{token}"})
    RestApiResultVo getAllUrl(@Param("token") String token);

    /**
     * The same QueryVideoFileListVo type also serves as the body of queryChannelDetailInfo.
     */
    @RequestLine("POST /trans/deviceSetting/queryVideoFileList")
    @Headers({"Content-Type: application/json", "token:{token}"})
    RestApiResultVo queryVideoFileList(@RequestBody QueryVideoFileListVo queryVideoFileListVo,@Param("token") String token);

    /**
     * Sends the device id list, bound under the name deviceSId, together with the token header.
     */
    @RequestLine("POST /trans/deviceSetting/getOnlineState")
    @Headers({"Content-Type: application/json", "token: {token}"})
    RestApiResultVo getOnlineState(@RequestParam("deviceSId") List<String> deviceSIds,@Param("token") String token);

    /**
     * Sends no token header.
     */
    @RequestLine("POST /trans/auth/authCtrl/login")
    @Headers("Content-Type: application/json")
    RestApiResultVo login(@RequestBody TransLoginVo transLoginVo);

    @RequestLine("POST /trans/deviceSetting/queryChannelDetailInfo")
    @Headers({"Content-Type: application/json", "token:{token}"})
    RestApiResultVo queryChannelDetailInfo(@RequestBody QueryVideoFileListVo queryVideoFileListVo,@Param("token") String token);




}
