/*
 * Declares a Feign client for the "pangu" service that reads and changes preset bits. Each method
 * sends a JSON POST to a path under /pangu/presetbit and returns the reply wrapped in
 * RestApiResultVo. Every call goes through the configured FeignBasicAuthRequestInterceptor. The
 * methods are independent, so no call order is required.
 */
package com.dranonix.easy7.common.videoview.coreapi.service;

import com.dranonix.easy7.common.videoview.coreapi.vo.PresetBitListVo;
import com.dranonix.easy7.common.videoview.coreapi.vo.PresetBitVo;
import com.dranonix.easy7.common.videoview.coreapi.vo.TabPresetBit;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "预置位表控制层",tags = "预置位表控制层")
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPresetBitController {

    /**
     * The sIds list is sent as a JSON array body, and each match comes back as a PresetBitListVo.
     */
    @RequestLine("POST /pangu/presetbit/queryPresetBitBySids")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<PresetBitListVo>> queryPresetBitBySids(@RequestBody List<String> sIds);

    /**
     * No body is sent, yet the JSON Content-Type header is still declared.
     */
    @RequestLine("POST /pangu/presetbit/getAllPresetBitInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<TabPresetBit>> getAllPresetBitInfo();

    /**
     * Returns a raw RestApiResultVo, so the payload type is unchecked; the optType in PresetBitVo
     * picks the operation.
     */
    @RequestLine("POST /pangu/presetbit/presetBit")
    @Headers("Content-Type: application/json")
    RestApiResultVo presetBit(@RequestBody PresetBitVo vo);
}
