package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 时间段
 */
@FeignClient(value = "sdkServer", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface WorkCycleRemote {

    //************************************************************************/
    //       C  R  U  D
    //************************************************************************/

    /**
     * 查询定时取证列表
     *
     * @param queryTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/workCycle/findWorkCycle")
    @Headers("Content-Type: application/json")
    RestApiResultVo findWorkCycle(@RequestBody QueryTimeQuantumVo queryTimeQuantumVo);

    /**
     * 增加定时取证
     *
     * @param saveWorkCycleVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/workCycle/saveWorkCycle")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveWorkCycle(@RequestBody SaveWorkCycleVo saveWorkCycleVo);

    /**
     * 删除定时取证
     *
     * @param saveWorkCycleVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/workCycle/deleteWorkCycle")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteWorkCycle(@RequestBody SaveWorkCycleVo saveWorkCycleVo);



}
