/*
 * Declares an OpenFeign client whose four POST calls save, fetch, update and delete access-area
 * records on the pangu service. Each call sends its one argument as the JSON body and returns the
 * RestApiResultVo unwrapped, so the caller inspects it. The host and port come from the fwq.ip and
 * fwq.port properties, and FeignBasicAuthRequestInterceptor is registered as this client's
 * configuration.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddccessAreaVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteRecordVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryRecordListVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface AccessAreaRemote {


    @RequestLine("POST /pangu/accessService/accessAreaManage/saveRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveRecord(@RequestBody AddccessAreaVo addccessAreaVo);

    @RequestLine("POST /pangu/accessService/accessAreaManage/getRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getRecord(@RequestBody QueryRecordListVo queryRecordListVo);

    // updateRecord takes the same AddccessAreaVo type as saveRecord, so one populated object can
    // be posted to either endpoint.
    @RequestLine("POST /pangu/accessService/accessAreaManage/updateRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateRecord(@RequestBody AddccessAreaVo addccessAreaVo);

    @RequestLine("POST /pangu/accessService/accessAreaManage/deleteRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteRecord(@RequestBody DeleteRecordVo deleteRecordVo);


}
