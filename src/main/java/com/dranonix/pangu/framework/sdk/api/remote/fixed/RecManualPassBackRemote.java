/*
 * Declares a Feign client for manual pass-back tasks on the pangu service, with save, list and
 * delete, each posting its argument as the JSON body.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddPassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeletePassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * None of the three arguments is annotated, so under Feign's default contract each one becomes the
 * request body.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface RecManualPassBackRemote {


    /**
     * 新增回传任务
     *
     * @param vo
     * @return
     */
    @RequestLine("POST /pangu/recManualPassBack/savePassBackTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPassBackTask(AddPassBackTaskVo vo);

    /**
     * The Java name queryDeviceOrgTreeList posts a QueryDeviceOrgTreeVo to the server path
     * listPassBackTask.
     */
    @RequestLine("POST /pangu/recManualPassBack/listPassBackTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeList(QueryDeviceOrgTreeVo vo);

    /**
     * Takes a list, so several tasks go to the server in one request body.
     */
    @RequestLine("POST /pangu/recManualPassBack/delPassBackTask")
    @Headers("Content-Type: application/json")
    RestApiResultVo deletePassBackTask(List<DeletePassBackTaskVo> vo);
}
