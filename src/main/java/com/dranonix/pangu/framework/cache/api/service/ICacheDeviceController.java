package com.dranonix.pangu.framework.cache.api.service;

import com.dranonix.pangu.framework.cache.api.vo.DeviceQueryCacheVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 缓存设备API
 */
@FeignClient(value = "tdcache", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ICacheDeviceController {

  /**
   * @param deviceDtoList
   * @return
   * @Description 添加设备缓存
   */
  @RequestLine("POST /tdcache/deviceMix/addDeviceCache")
  @Headers("Content-Type: application/json")
  RestApiResultVo addDeviceCache(@RequestBody List<DeviceVo> deviceDtoList);

  /**
   * @param deviceDtoList
   * @return
   * @Description 修改设备缓存
   */
  @RequestLine("POST /tdcache/deviceMix/editDeviceCache")
  @Headers("Content-Type: application/json")
  RestApiResultVo editDeviceCache(@RequestBody List<DeviceVo> deviceDtoList);

  /**
   * @param deviceDtoList
   * @return
   * @Description 删除设备缓存
   */
  @RequestLine("POST /tdcache/deviceMix/delDeviceCache")
  @Headers("Content-Type: application/json")
  RestApiResultVo delDeviceCache(@RequestBody List<DeviceVo> deviceDtoList);

  /**
   * <功能描述> 设备分配组织
   *
   * @param deviceDtoList
   * @return
   */
  @RequestLine("POST /tdcache/deviceMix/allotDeviceOrg")
  @Headers("Content-Type: application/json")
  RestApiResultVo allotDeviceOrg(@RequestBody List<DeviceVo> deviceDtoList);

  /**
   * @param deviceDtoList
   * @return
   * @Description 设备取消分配组织
   */
  @RequestLine("POST /tdcache/deviceMix/cancelAllotDeviceOrg")
  @Headers("Content-Type: application/json")
  RestApiResultVo cancelAllotDeviceOrg(@RequestBody List<DeviceVo> deviceDtoList);

  /**
   * @param
   * @return
   * @Description 根据params等查询条件进行获取设备列表
   */
  @RequestLine("POST /tdcache/deviceMix/queryDeviceInfoCustomPermissionByCache")
  @Headers("Content-Type: application/json")
  RestApiResultVo<List<DeviceVo>> queryDeviceInfoCustomPermissionByCache(DeviceQueryCacheVo deviceQueryCacheVo);

  /**
   * <功能描述> 根据条件 进行设备统计，用于 设备面板 告警概览统计
   *
   * @param
   * @return
   */
  @RequestLine("POST /tdcache/deviceMix/queryDeviceStatusByType")
  @Headers("Content-Type: application/json")
  RestApiResultVo queryDeviceStatusByType(DeviceQueryCacheVo deviceQueryCacheVo);


}
