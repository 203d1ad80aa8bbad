package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 时间段
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface TimeQuantumRemote {
    /**
     * 根据Id获取时间段
     *
     * @param queryTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timeQuantumManager/findTimeQuantumNoRest")
    @Headers("Content-Type: application/json")
    RestApiResultVo findTimeQuantumNoRest(@RequestBody QueryTimeQuantumVo queryTimeQuantumVo);

    //************************************************************************/
    //       C  R  U  D
    //************************************************************************/

    /**
     * 添加时间段
     *
     * @param addTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timeQuantumManager/saveTimeQuantum")
    @Headers("Content-Type: application/json")
    RestApiResultVo addTimeQuantum(@RequestBody AddTimeQuantumVo addTimeQuantumVo);

    /**
     * 更新时间段
     *
     * @param addTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timeQuantumManager/updateTimeQuantum")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateTimeQuantum(@RequestBody AddTimeQuantumVo addTimeQuantumVo);

    /**
     * 删除时间段
     *
     * @param addTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timeQuantumManager/deleteTimeQuantum")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteTimeQuantum(@RequestBody AddTimeQuantumVo addTimeQuantumVo);
    //************************************************************************/

    /**
     * 查询(根据不同参数获取时间段列表)
     *
     * @param queryTimeQuantumVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timeQuantumManager/findTimeQuantum")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryTimeQuantumList(QueryTimeQuantumVo queryTimeQuantumVo);

}
