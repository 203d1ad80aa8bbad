/*
 * Declares a Feign client that reaches the pangu service and sends each call as one fixed HTTP
 * request line with a JSON content type, returning the service's RestApiResultVo envelope
 * unchanged. Its four calls read dictionary values by type, a device drop-down list from a fixed
 * path, review process details and linkage actions.
 */
package com.dranonix.pangu.framework.sdk.api.remote;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.DictVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Because url is set, requests go to the address built from the fwq.ip and fwq.port properties
 * rather than to a discovered instance of pangu.
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface DictRemote {

    /**
     * 根据字段类型获取字典列表
     */
    @RequestLine("POST /pangu/setting/dictController/getDictValuesByType")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDictValuesInfo(@RequestBody DictVo param);

    /**
     * 获取区域中间件类型
     */
    @RequestLine("GET /pangu/iip/iip-nw/selectDropDownListForDevice/72")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDropDownListForDeviceList();

    /**
     * 查询工单审核详情
     */
    @RequestLine("POST /pangu/reasonConfig/getReviewProcess")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryReviewProcessList();

    /**
     * 获取联动动作
     */
    @RequestLine("POST /pangu/alarmLinkage/queryLinkageAction")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryLinkageActionList(@RequestBody Object object);
}
