/*
 * Declares a remote client for the "pangu" system-setting endpoints. Callers can fetch all
 * settings, fetch the settings matching a SystemSettingVo used as a filter, or send an updated
 * SystemSettingVo. The two reads return lists, even the one documented as returning a single
 * setting.
 */
package com.dranonix.pangu.framework.settingapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.settingapi.vo.SystemSettingVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The required=false on updateSystemSettingInfo is a Spring MVC attribute. Feign's own annotations
 * do not read it, so the argument is still serialized as the JSON body.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigSystemSettingController {
    /**
     * 获取所有系统设置
     * @return 系统设置列表
     */
    @RequestLine("POST /pangu/setting/systemSettingController/getSystemSettingInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<SystemSettingVo>> getSystemSettingInfo();

    /**
     * 获取某个系统设置
     * @param systemSettingVo 要获取的系统设置实体
     * @return 某个系统设置
     */
    @RequestLine("POST /pangu/setting/systemSettingController/querySystemInfoByCondition")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<SystemSettingVo>> querySystemInfoByCondition(@RequestBody SystemSettingVo systemSettingVo);

    /**
     * 更新系统设置信息
     * @param systemSettingVo 更新的系统设置
     * @return 更新结果
     */
    @RequestLine("POST /pangu/setting/systemSettingController/updateSystemSettingInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateSystemSettingInfo(@RequestBody(required = false) SystemSettingVo systemSettingVo);
}
