/*
 * Declares a Feign HTTP client for the "pangu" service that reads and changes settings on video
 * device hosts. Each of its six methods POSTs its one argument as a JSON body to a path under
 * /pangu/device/host. Each reply comes back wrapped in RestApiResultVo. The two batch channel
 * calls return one nested RestApiResultVo per list entry, while the password and attribute calls
 * return an untyped result that the caller has to cast. The client holds no state, so calls may be
 * made in any order.
 */
package com.dranonix.easy7.device.hostapi.service;

import com.dranonix.easy7.device.hostapi.vo.DeviceHostAttributeInfoVo;
import com.dranonix.easy7.device.hostapi.vo.GetFaceFailInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostBatchModifyVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDeviceHostController {

    /**
     * 获取设备版本信息
     * @param deviceVoList
     * @return
     */
    @RequestLine("POST /pangu/device/host/getVersionInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<GetFaceFailInfoVo>> getVersionInfo(@RequestBody List<DeviceVo> deviceVoList);

    /**
     * 批量获取通道信息
     * @param deviceList
     * @return
     */
    @RequestLine("POST /pangu/device/host/batchGetVideoChannelInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<RestApiResultVo>> batchGetVideoChannelInfo(@RequestBody List<DeviceVo> deviceList);

    /**
     * 批量设置通道信息
     * @param deviceList
     * @return
     */
    @RequestLine("POST /pangu/device/host/batchSetVideoChannelInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<RestApiResultVo>> batchSetVideoChannelInfo(@RequestBody List<DeviceVo> deviceList);

    /**
     * 更改普通用户密码
     * @param videoHostBatchModifyVo
     * @return
     */
    @RequestLine("POST /pangu/device/host/updateVideoUserPassword")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateVideoUserPassword(@RequestBody VideoHostBatchModifyVo videoHostBatchModifyVo);

    /**
     * 更改码流密码
     * @param videoHostBatchModifyVo
     * @return
     */
    @RequestLine("POST /pangu/device/host/updateBitstreamPassword")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateBitstreamPassword(@RequestBody VideoHostBatchModifyVo videoHostBatchModifyVo);

    /**
     * 获取设备属性信息
     * @param deviceHostAttributeInfoVo
     * @return
     */
    @RequestLine("POST /pangu/device/host/getHostAttributeInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getHostAttributeInfo(@RequestBody DeviceHostAttributeInfoVo deviceHostAttributeInfoVo);
}
