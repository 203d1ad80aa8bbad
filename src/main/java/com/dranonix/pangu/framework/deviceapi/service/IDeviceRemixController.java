/*
 * Feign client for the "pangu" service, configured with FeignBasicAuthRequestInterceptor, whose
 * calls all POST a JSON body to paths under /pangu/deviceRemix. The four list queries send a
 * DeviceQueryRemixVo and declare typed payloads. The cache and status queries send a DeviceQueryVo
 * and return an untyped envelope. saveDevice here posts to /pangu/deviceRemix, not the
 * /pangu/device path of IDeviceManagerController.
 */
package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryRemixVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceRemixVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 设备组件二次开发接口
 *
 */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IDeviceRemixController {

    // Like the next three calls, it declares a List<DeviceRemixVo> payload, which Feign passes to
    // its decoder as part of the generic return type.
    @RequestLine("POST /pangu/deviceRemix/queryManufacturerList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceRemixVo>> queryManufacturerList(@RequestBody DeviceQueryRemixVo vo);

    // Same body and payload types as queryManufacturerList; only the path differs.
    @RequestLine("POST /pangu/deviceRemix/queryDeviceTypeByManufacturer")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceRemixVo>> queryDeviceTypeByManufacturer(@RequestBody DeviceQueryRemixVo vo);

    // Same body and payload types as the two calls above.
    @RequestLine("POST /pangu/deviceRemix/queryCategoryByConditions")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceRemixVo>> queryCategoryByConditions(@RequestBody DeviceQueryRemixVo vo);

    // Last of the four DeviceQueryRemixVo list queries.
    @RequestLine("POST /pangu/deviceRemix/queryDeviceOperations")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceRemixVo>> queryDeviceOperations(@RequestBody DeviceQueryRemixVo vo);

    // Takes the DeviceQueryVo type also used by IDeviceManagerController queries, and returns a
    // raw envelope.
    @RequestLine("POST /pangu/deviceRemix/queryDeviceInfoByCache")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByCache(@RequestBody DeviceQueryVo deviceCriteria);

    // Same body as queryDeviceInfoByCache; only the path differs.
    @RequestLine("POST /pangu/deviceRemix/queryDeviceStatusByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceStatusByType(@RequestBody DeviceQueryVo deviceCriteria);

    /**
     * 保存设备信息
     *
     * @param device 设备
     * @return 是否保存成功
     */
    @RequestLine("POST /pangu/deviceRemix/saveDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveDevice(@RequestBody DeviceVo device);

    /**
     * 更新设备信息
     *
     * @param device 设备
     * @return 是否更新成功
     */
    @RequestLine("POST /pangu/deviceRemix/updateDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateDevice(@RequestBody DeviceVo device);

}
