/*
 * Feign client for the "pangu" service, and every request passes through
 * FeignBasicAuthRequestInterceptor. Its one HTTP GET asks for the ancestor of a device a given
 * number of generations up the family tree and returns it wrapped in a RestApiResultVo.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools;

import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.ThirdPartDeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface DeviceAdaperTools {
    /**
     * 获取设备的父节点，通过世代获取
     *
     * @param deviceId 设备ID
     * @param seniority 世代
     * @return 
     */
    @RequestLine(value = "GET /pangu/device/deviceAdapter/loadParentDeviceByIdWithSeniorityInFamily?deviceId={deviceId}&seniority={seniority}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    public RestApiResultVo<ThirdPartDeviceVo> loadParentDeviceByIdWithSeniorityInFamily(@Param("deviceId") String deviceId, @Param("seniority") int seniority);

}
