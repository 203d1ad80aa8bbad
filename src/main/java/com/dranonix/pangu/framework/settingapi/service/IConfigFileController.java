/*
 * Declares a remote client for the "pangu" configuration-file endpoints: insert, fetch, single and
 * batch update, and login-check settings. Every method returns a raw RestApiResultVo, so callers
 * must read and cast the payload themselves. Lookups send a condition object such as
 * DataDeleteConditionVo or ConfigFileRequest as JSON. Updates send one or many FileInfoVo objects.
 */
package com.dranonix.pangu.framework.settingapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.settingapi.vo.ConfigFileRequest;
import com.dranonix.pangu.framework.settingapi.vo.DataDeleteConditionVo;
import com.dranonix.pangu.framework.settingapi.vo.FileInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigFileController {
    /**
     * 插入配置文件信息
     * @param fileInfo 配置数据源
     * @return 返回处理结果
     */
    @RequestLine("POST /pangu/setting/fileController/insertConfigFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertConfigFile(@RequestBody FileInfoVo fileInfo);

    /**
     * 根据文件id返回配置信息
     * @param fileInfo 存储条件(id,fName)
     * @return 配置信息
     */
    @RequestLine("POST /pangu/setting/fileController/getConfigInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getConfigInfo(@RequestBody DataDeleteConditionVo fileInfo);

    /**
     * 查询配置文件信息
     * @param isChangeThreshold 是否需要阈值处理
     * @return 分页文件信息
     */
    @RequestLine("POST /pangu/setting/fileController/queryConfigLimitData")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryConfigLimitData(Boolean isChangeThreshold);

    /**
     * 根据id更新配置文件信息
     * @param fileInfo 配置文件内容
     * @return 处理结果
     */
    @RequestLine("POST /pangu/setting/fileController/updateConfigFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateConfigFile(@RequestBody FileInfoVo fileInfo);


    /**
     * 更新批量配置文件
     * @param fileInfo 配置文件内容
     * @return 处理结果信息
     */
    @RequestLine("POST /pangu/setting/fileController/updateBatchConfigFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateBatchConfigFile(@RequestBody List<FileInfoVo> fileInfo);

    /**
     * 获取登陆检测配置信息
     * @param configFileRequest 配置文件类(id,fName)
     * @return 配置文件的返回信息(登陆检测相关信息)
     */
    @RequestLine("POST /pangu/setting/fileController/getLoginConfigInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getLoginConfigInfo(@RequestBody ConfigFileRequest configFileRequest);
}
