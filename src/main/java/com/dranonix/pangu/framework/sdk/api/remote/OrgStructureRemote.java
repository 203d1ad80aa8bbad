package com.dranonix.pangu.framework.sdk.api.remote;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteOrgStructureVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 调用接口模块组织
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface OrgStructureRemote {


    /**
     * 删除机构(调用此接口前，请各业务模块自己保证删除机构下没有相关业务数据)
     * @param deleteOrgStructure
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/deleteOrgStructure")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteOrgStructure(@RequestBody DeleteOrgStructureVo deleteOrgStructure);
    /**
     * 查询岗位信息
     * @return
     */
    @RequestLine("GET /pangu/OrgStructureController/queryStationInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryStationInfo();
    /**
     * 查询机构树节点信息
     * @return
     */
    @RequestLine("GET /pangu/OrgStructureController/queryStructureData")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryStructureData();
    /**
     * 查询结构的层次结构信息
     */
    @RequestLine("POST /pangu/OrgStructureController/queryLeaderData")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryLeaderData(@RequestBody Object queryParam);
}
