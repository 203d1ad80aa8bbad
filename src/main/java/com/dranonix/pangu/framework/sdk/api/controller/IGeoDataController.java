package com.dranonix.pangu.framework.sdk.api.controller;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.io.File;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * geodata接口
 */
@FeignClient(value = "geodataserver",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IGeoDataController {

    //查询当前地理信息的最新版本信息
    @RequestLine("POST /geodataserver/geoData/queryGpsMaxData")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryGpsMaxData();

    //删除地理信息数据
    @RequestLine("POST /geodataserver/geoData/deleteGeoDate")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteGeoDate(@RequestBody GeoDataVo geoData);

    //矫正点数据解析
    @RequestLine("POST /geodataserver/geoData/parseCSV")
    @Headers(value = "Content-Type: multipart/form-data")
    RestApiResultVo parseCSV(@Param("file") File file, @Param("sysId") String sysId, @Param("mapId") String mapId, @Param("type") String type);

}
