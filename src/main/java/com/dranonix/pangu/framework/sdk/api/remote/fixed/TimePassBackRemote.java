package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimePassBackVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeletePassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimePassBackVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 布控回传相关接口
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface TimePassBackRemote {

    /**
     * 添加时间回传任务创建时间回传请求
     *
     * @param addTimePassBackVo
     * @return {@link com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo}
     */
    @RequestLine("POST /pangu/timePassBack/saveTimePassBack")
    @Headers("Content-Type: application/json")
    RestApiResultVo addTimePassBack(AddTimePassBackVo addTimePassBackVo);


    /**
     * 删除时间回传任务删除时间回传请求
     *
     * @param deletePassBackTaskVoList
     * @return {@link com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo}
     */
    @RequestLine("POST /pangu/timePassBack/delTimePassBack")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteTimePassBack(List<DeletePassBackTaskVo> deletePassBackTaskVoList);

    /**
     * 获取时间回传任务列表获取回传任务列表请求
     *
     * @param queryTimePassBackVo 分页 + 时间
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/timePassBack/queryTimePassBack")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryTimePassBackList(QueryTimePassBackVo queryTimePassBackVo);

}
