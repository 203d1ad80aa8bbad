package com.pangu.general.access.api.v3;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.pangu.general.access.common.group.QueryExceptionInfoVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 门禁服务：权限下发任务记录。
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDownTaskRecordController {

    /**
     * 查询下发异常信息
     */
    @RequestLine("POST /pangu/accessService/downTaskRecord/queryExceptionInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<QueryExceptionInfoVo>> queryExceptionInfo(@RequestBody QueryExceptionInfoVo queryExceptionInfoVo);
}
