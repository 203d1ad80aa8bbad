/*
 * Declares a Feign client for the remote service registered as "pangu". Each method sends its
 * single argument as a JSON body in a POST under /pangu and returns the reply wrapped in
 * RestApiResultVo. Two calls query service configuration lists, and two act on file storage by
 * batch export and file delete.
 */
package com.dranonix.pangu.framework.serviceconfigapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DeleteParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DownloadParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every call is built with the configuration class named here, so changing it affects all four
 * endpoints.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigStorageController{
    @RequestLine("POST /pangu/serviceSetup/queryConfigInfos")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<ServiceConfigVo>> queryConfigInfos(@RequestBody ServiceConfigVo serviceConfigVo);

    /**
     * Returns a raw RestApiResultVo with no type argument, so callers must cast the payload
     * themselves.
     */
    @RequestLine("POST /pangu/fileStorage/batchExport")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchExport(@RequestBody DownloadParamsVo downloadParamsVos);

    @RequestLine("POST /pangu/fileStorage/deleteFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteFile(@RequestBody DeleteParamsVo deleteParamsVos);

    @RequestLine("POST /pangu/serviceSetup/queryFileStorageConfigInfos")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<ServiceConfigVo>> queryFileStorageConfigInfos(@RequestBody ServiceConfigVo serviceConfigVo);
}
