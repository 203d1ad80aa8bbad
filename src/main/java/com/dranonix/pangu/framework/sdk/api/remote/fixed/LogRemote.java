package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryOperationTypeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface LogRemote {

    /**
     * 查询所有操作类型接口
     *
     * @param getAllAnnounceDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/log/getAllOperationType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAllOperationTypeList(@RequestBody QueryOperationTypeVo getAllAnnounceDto);

    /**
     * 查询所有操作级别接口
     *
     * @return Response
     */
    @RequestLine("GET /pangu/log/getAllOperationLevel")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAllOperationLevelList();

    /**
     * 根据logSysId获取资源类型接口
     *
     * @param logSysId 查询参数
     * @return Response
     */
    @RequestLine("GET /pangu/log/getAllResTypeByLogSysId?logSysId={logSysId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAllResTypeByLogSysIdList(@Param("logSysId") String logSysId);
}
