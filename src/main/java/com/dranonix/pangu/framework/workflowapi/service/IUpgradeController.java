/*
 * Declares a Feign client for bulk maintenance calls on the "pangu" service: an upgrade run and
 * automatic or batch publishing of templates. It uses the same basic-auth interceptor
 * configuration as the other workflow clients.
 */
package com.dranonix.pangu.framework.workflowapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * upgrade8 and autoPublish take no arguments and send no body. batchPublish also sends no body: it
 * expands the key list and the isMandatory flag into the query string through its two template
 * expressions.
 */
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IUpgradeController {

    /**升级8.0用的*/
    @RequestLine("POST /pangu/upgradeController/upgrade8.0")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo upgrade8();

    /**自动将所有模板进行发布*/
    @RequestLine("POST /pangu/upgradeController/autoPublish")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo autoPublish();

    /**
     * 批量发布
     * @param templateKeyList 模板key集合
     * @param isMandatory 是否强制发布:强制为true(默认不强制)
     * @return 发布结果
     */
    @RequestLine("POST /pangu/upgradeController/batchPublish?templateKeyList={templateKeyList}&isMandatory={isMandatory}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchPublish(@Param("templateKeyList") List<String> templateKeyList, @Param("isMandatory") boolean isMandatory);

}
