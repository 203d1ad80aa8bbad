package com.dranonix.pangu.framework.databusserverapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 此类用于注册客户端及获取配置信息
 */
@FeignClient(value = "databusserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigInfoController {
    /**
     * 获取全部的MQ配置信息
     */
    @RequestLine("GET /databusserver/mqConfigInfo/getAllConfigInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllMQConfigInfo();

    /**
     * 根据资源获取配置信息
     *
     * @param srcId 资源id
     */
    @RequestLine("GET /databusserver/mqConfigInfo/getAllMQConfigInfoBySrcId?srcId={srcId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllMQConfigInfoBySrcId(@Param("srcId") String srcId);

    /**
     * 根据资源和客户端IP获取配置信息
     *
     * @param srcId 资源id
     * @param clientIp 客户端IP
     */
    @RequestLine("GET /databusserver/mqConfigInfo/getAllMQConfigInfoBySrcIdClientIp?srcId={srcId}&clientIp={clientIp}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllMQConfigInfoBySrcIdClientIp(@Param("srcId") String srcId, @Param("clientIp") String clientIp);

    /**
     * 根据资源和客户端IP获取配置信息(批量)
     *
     * @param srcIdList 资源id集合
     * @param clientIp 客户端IP
     */
    @RequestLine("GET /databusserver/mqConfigInfo/getAllMQConfigInfoBySrcIdListClientIp?srcIdList={srcIdList}&clientIp={clientIp}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllMQConfigInfoBySrcIdListClientIp(@Param("srcIdList") List<String> srcIdList, @Param("clientIp") String clientIp);

    /**
     * 注册DatabusClient
     *
     * @param serverName 服务名称
     */
    @RequestLine("GET /databusserver/mqConfigInfo/registerDatabusClient?serverName={serverName}")
    @Headers("Content-Type: application/json")
    RestApiResultVo registerDatabusClient(@Param("serverName") String serverName);
}
