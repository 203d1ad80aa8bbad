/*
 * Declares a Feign client for resource entries on the pangu databusserver interfaceManager. Insert
 * and status update post a QueueVo, deletion is a GET keyed by source id, and listing posts a
 * free-form map of filters.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface QueueRemote {
    /**
     * Posts the QueueVo as the JSON body.
     */
    @RequestLine("POST /pangu/databusserver/interfaceManager/insertResource")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertResource(@RequestBody QueueVo vo);

    /**
     * Takes the same QueueVo as insertResource, so the body must carry whatever identifies the
     * resource to update.
     */
    @RequestLine("POST /pangu/databusserver/interfaceManager/updateResourceStatu")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateResourceStatu(@RequestBody QueueVo vo);

    /**
     * srcId is sent under the query key sSrcId; unlike the other three calls, this GET has no
     * body.
     */
    @RequestLine("GET /pangu/databusserver/interfaceManager/deleteResource?sSrcId={sSrcId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteResource(@Param("sSrcId") String srcId);

    /**
     * The map is posted as the body, so its keys become the field names the server receives; there
     * is no typed filter object.
     */
    @RequestLine("POST /pangu/databusserver/interfaceManager/listResourceInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo listResourceInfo(@RequestBody Map<String, Object> param);
}
