package com.dranonix.pangu.framework.cache.api.service;

import com.dranonix.pangu.framework.cache.api.vo.DomainDeviceShareVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description: 引擎API
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPanguFrameworkController {
  /**
   * 获取共享设备
   * 
   * @return
   */
  @RequestLine("GET /pangu/domains/relation_share/getDomainShares")
  @Headers("Content-Type: application/json")
  RestApiResultVo<List<DomainDeviceShareVo>> getDomainShares();

  /**
   * 获取所有的
   * 地图
   * 机构
   * 点位
   *  标注点信息放入缓存
   *
   */
  @RequestLine("POST /pangu/gisResource/getMapPointInfoForCache")
  @Headers("Content-Type: application/json")
  RestApiResultVo getMapPointInfoForCache();
}
