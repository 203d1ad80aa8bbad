package com.dranonix.easy7.rec.rectemplateapi.service;

import com.dranonix.easy7.rec.rectemplateapi.vo.RecTemplateVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 录像模板管理
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IRecTemplateController {

    /**
     * 新增录像模板
     */
    @RequestLine("POST /pangu/recTemplate/saveTemplate")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveTemplate(@RequestBody RecTemplateVo recTemplateVo);

    /**
     * 批量新增录像模板
     */
    @RequestLine("POST /pangu/recTemplate/saveBatchRecTemplate")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveBatchRecTemplate(@RequestBody List<RecTemplateVo> recTemplateVos);

    /**
     * 修改录像模板
     */
    @RequestLine("POST /pangu/recTemplate/updateRecTemplate")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRecTemplate(@RequestBody RecTemplateVo recTemplateVo);

    /**
     * 删除录像模板，只用到templateId
     */
    @RequestLine("POST /pangu/recTemplate/deleteRectemplate")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteRectemplate(@RequestBody RecTemplateVo recTemplateVo);

    /**
     * 根据模板id批量删除录像模板
     */
    @RequestLine("POST /pangu/recTemplate/delBatchRecTemplateById")
    @Headers("Content-Type: application/json")
    RestApiResultVo delBatchRecTemplateById(@RequestBody List<String> templateIds);

    /**
     * 查询全部录像模板. No parameter, so no body is sent.
     */
    @RequestLine("POST /pangu/recTemplate/listRectemplate")
    @Headers("Content-Type: application/json")
    RestApiResultVo listRectemplate();
}
