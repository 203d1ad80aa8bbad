package com.dranonix.pangu.framework.logmanagerapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.logmanagerapi.vo.LogSettingVo;
import com.dranonix.pangu.framework.logmanagerapi.vo.OperationLogVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description:  日志查询feign接口
 */
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface ILogManagerController {
    // 查询操作日志记录包
    @RequestLine("POST /pangu/log/queryOperationLog")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryOperationLog(@RequestBody OperationLogVo operationLogVo);

    // 查询日志设置包
    @RequestLine("POST /pangu/log/queryLogSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LogSettingVo>> queryLogSetting(LogSettingVo logSettingVo);
}
