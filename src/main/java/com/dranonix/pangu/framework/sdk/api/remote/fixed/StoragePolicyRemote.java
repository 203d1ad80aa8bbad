package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddStoragePolicy;
import com.dranonix.pangu.framework.sdk.api.vo.QueryConfigInfosVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateConfigInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 存储策略-打远端接口
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface StoragePolicyRemote {


    /**
     * 保存存储策略
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/storagePolicy/saveStoragePolicy")
    RestApiResultVo addStoragePolicy(@RequestBody AddStoragePolicy vo);


    /**
     * 查询存储配置列表
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/serviceSetup/queryConfigInfos")
    RestApiResultVo queryConfigInfosList(@RequestBody QueryConfigInfosVo vo);
    
    /**
     * 编辑存储配置
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/serviceSetup/editConfigInfo")
    RestApiResultVo updateConfigInfo(@RequestBody List<UpdateConfigInfoVo> vo);
}
