/*
 * Queries stations through the pangu service with Feign, posting a PortStationVo as the JSON
 * filter and reading back a list of TabStation rows.
 */
package com.dranonix.pangu.framework.orgapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.PortStationVo;
import com.dranonix.pangu.framework.orgapi.vo.TabStation;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPortStationManagerController {
    /**
     *   查询停车场
     * @param portStationVo
     * @return
     */
    @RequestLine("POST /pangu/portStationManagerController/queryPortStation")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<TabStation>> queryPortStation(@RequestBody PortStationVo portStationVo);
}
