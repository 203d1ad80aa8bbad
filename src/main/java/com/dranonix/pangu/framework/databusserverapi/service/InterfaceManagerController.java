package com.dranonix.pangu.framework.databusserverapi.service;

import com.dranonix.pangu.framework.databusserverapi.vo.MqConfigInfoQueryVo;
import com.dranonix.pangu.framework.databusserverapi.vo.ResourceQueryVo;
import com.dranonix.pangu.framework.databusserverapi.vo.ThirdPartyInitInfoVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 映射接口的Controller
 */
@FeignClient(value = "databusserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface InterfaceManagerController {
    /**
     * 查询资源信息,支持分页
     *
     * @param resourceQueryVo 包括资源名称、资源id、资源类型等
     * @return RestApiResultVo查询结果
     */
    @RequestLine("POST /databusserver/interfaceManager/listResourceInfoByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo listResourceInfoByType(@RequestBody ResourceQueryVo resourceQueryVo);

    /**
     * 查询配置信息
     *
     * @param mqConfigInfoQueryVo 包括mqID、队列id、资源id集合
     * @return RestApiResultVo查询结果
     */
    @RequestLine("POST /databusserver/interfaceManager/listMqConfigInfoBySrcId")
    @Headers("Content-Type: application/json")
    RestApiResultVo listMqConfigInfoBySrcId(@RequestBody MqConfigInfoQueryVo mqConfigInfoQueryVo);

    /**
     * 添加第三方初始化信息
     *
     * @param thirdPartyInitInfoVo 第三方信息
     * @return RestApiResultVo操作结果
     */
    @RequestLine("POST /databusserver/interfaceManager/insertThirdPartyInitInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertThirdPartyInitInfo(@RequestBody ThirdPartyInitInfoVo thirdPartyInitInfoVo);

    /**
     * 修改第三方初始化信息
     *
     * @param thirdPartyInitInfoVo 第三方对象
     * @return RestApiResultVo操作结果
     */
    @RequestLine("POST /databusserver/interfaceManager/updateThirdPartyInitInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateThirdPartyInitInfo(@RequestBody ThirdPartyInitInfoVo thirdPartyInitInfoVo);

    /**
     * 删除第三方信息
     *
     * @param thirdPartyInitInfoVo 第三方信息
     * @return RestApiResultVo操作结果
     */
    @RequestLine("POST /databusserver/interfaceManager/deleteThirdPartyInitInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteThirdPartyInitInfo(@RequestBody ThirdPartyInitInfoVo thirdPartyInitInfoVo);
}
