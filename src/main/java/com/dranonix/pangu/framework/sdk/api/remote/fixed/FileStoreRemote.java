package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.PageInfoDto;
import com.dranonix.pangu.framework.sdk.api.vo.ParamsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface FileStoreRemote {

    /**
     * 查询配置信息接口
     *
     * @param queryLocalBackupServiceListDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/serviceSetup/queryConfigInfos")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryConfigInfos(@RequestBody PageInfoDto queryLocalBackupServiceListDto);

    /**
     * 删除文件接口
     *
     * @param paramsDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/fileStorage/deleteFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteImage(@RequestBody ParamsVo paramsDto);
}
