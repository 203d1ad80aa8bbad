package com.pangu.general.access.api.v3;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.pangu.general.access.common.vo.AccessAreaVo;
import com.pangu.general.access.common.vo.AccessRecordVo;
import com.pangu.general.access.common.vo.area.AccessAreaBatchDeleteVo;
import com.pangu.general.access.common.vo.area.AccessAreaSaveVo;
import com.pangu.general.access.common.vo.area.AccessAreaUpdateVo;
import com.pangu.general.access.common.vo.area.AccessRecordDeleteVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 门禁服务：通行记录与通行区域管理。
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface AccessManageController {

    /**
     * 查询通行记录
     */
    @RequestLine("POST /pangu/accessService/accessManage/getRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo getRecord(@RequestBody AccessRecordVo accessRecordVo);

    /**
     * 删除通行记录
     */
    @RequestLine("POST /pangu/accessService/accessManage/deleteRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteRecord(@RequestBody AccessRecordDeleteVo accessRecordDeleteVo);

    /**
     * 查询通行区域
     */
    @RequestLine("POST /pangu/accessService/accessAreaManage/getRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo getRecord(@RequestBody AccessAreaVo accessAreaVo);

    /**
     * 新增通行区域
     */
    @RequestLine("POST /pangu/accessService/accessAreaManage/saveRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveRecord(@RequestBody AccessAreaSaveVo accessAreaSaveVo);

    /**
     * 修改通行区域
     */
    @RequestLine("POST /pangu/accessService/accessAreaManage/updateRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRecord(@RequestBody AccessAreaUpdateVo accessAreaUpdateVo);

    /**
     * 批量删除通行区域
     */
    @RequestLine("POST /pangu/accessService/accessAreaManage/batchDeleteRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchDeleteRecord(@RequestBody AccessAreaBatchDeleteVo accessAreaBatchDeleteVo);
}
