/*
 * Declares a Feign client for pangu's visit history records under /pangu/historicalRecord. It can
 * add, list and modify records, and fetch one record by its sId together with its partition key.
 * Writes send a VisitRecordVO and reads send a VisitRecordQueryVO, and every reply is an untyped
 * RestApiResultVo that callers must unpack.
 */
package com.dranonix.easy7.visitor.coreapi.service;

import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordQueryVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordVO;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu",configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IVisitorHistoricalRecordController {

    @ApiOperation(value = "添加拜访记录", notes = "添加拜访记录")
    @RequestLine("POST /pangu/historicalRecord/saveVisitRecord")
    @Headers("Content-Type: application/json")
    public RestApiResultVo saveVisitRecord(@RequestBody VisitRecordVO visitRecordVO);

    @ApiOperation(value = "查询拜访记录", notes = "查询拜访记录")
    @RequestLine("POST /pangu/historicalRecord/listVisitRecord")
    @Headers("Content-Type: application/json")
    public RestApiResultVo listVisitRecord(@RequestBody VisitRecordQueryVO queryVO);

    @ApiOperation(value = "修改拜访记录", notes = "修改拜访记录")
    @RequestLine("POST /pangu/historicalRecord/updateVisitRecord")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateVisitRecord(@RequestBody VisitRecordVO visitRecordVO);

    // The Java method name and the path spell this lookup differently. Feign calls the path given
    // in @RequestLine, so renaming the method leaves the endpoint unchanged, while editing the
    // path changes which server handler is hit.
    @ApiOperation(value = "根据sId和分区键查询拜访记录", notes = "根据sId和分区键查询拜访记录")
    @RequestLine("POST /pangu/historicalRecord/queryVisitResordByIdAndPartitionKey")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryVisitResordByPrimaryKeys(@RequestBody VisitRecordQueryVO queryVO);
}
