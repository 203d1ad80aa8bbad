/*
 * Declares a Feign client for the vehiclequeryserver illegalRecord endpoints, which fall into two
 * groups: violation records (paged query, save, update) and violation types (add, get, update,
 * delete), plus the linkage settings list. Every call is a JSON POST to a path under
 * /vehiclequeryserver/illegalRecord with its argument serialized as the whole body. Every reply is
 * an untyped RestApiResultVo whose payload the caller must cast.
 */
package com.dranonix.easy7.vehiclequeryapi.service;

import com.dranonix.easy7.common.vo.IllegalLinkageVo;
import com.dranonix.easy7.common.vo.VehicleRecordInfoQueryVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.IllegalTypeVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.VehicleRecordInfoVo;
import com.dranonix.easy7.vehiclequeryapi.service.vo.VehicleRecordUpdateInfoVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 违法记录
 */
@FeignClient(value = "vehiclequeryserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IIllegalRecordController {
    /**
     * 查询违法记录（带分页）
     * @param vrInfoQuery
     * @return
     */
    @ApiOperation(value = "查询违规记录（带分页）", notes = "查询违规记录（带分页）")
    @RequestLine("POST /vehiclequeryserver/illegalRecord/queryIllegalRecordListPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryIllegalRecordListPage(@RequestBody VehicleRecordInfoQueryVo vrInfoQuery);

    /**
     * Takes the update-specific VehicleRecordUpdateInfoVo, while saving takes the full
     * VehicleRecordInfoVo, so the two argument types are not interchangeable.
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/updateIllegalRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateIllegalRecord(@RequestBody VehicleRecordUpdateInfoVo vrInfoVo);

    /**
     * Goes to a separate path from the update call, so the server, not this client, separates a
     * new record from a change.
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/saveIllegalRecord")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveIllegalRecord(@RequestBody VehicleRecordInfoVo vrInfoVo);
    /**
     * 添加编辑车辆违法表
     * @param illegalTypeVo
     * @return
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/addIllegalType")
    @Headers("Content-Type: application/json")
    RestApiResultVo addIllegalType(@RequestBody IllegalTypeVo illegalTypeVo) ;
    /**
     *违规联动设置查询
     * @return
     */
    @ApiOperation(value = "违规联动设置查询", notes = "违规联动设置查询")
    @RequestLine("POST /vehiclequeryserver/illegalRecord/illegalLinkageList")
    @Headers("Content-Type: application/json")
    RestApiResultVo illegalLinkageList(@RequestBody IllegalLinkageVo illegalLinkageVo);
    /**
     * 删除
     * @param idList
     * @return
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/delIllegalType")
    @Headers("Content-Type: application/json")
    RestApiResultVo delIllegalType(@RequestBody List<String> idList);

    /**
     * Both addIllegalType and this call send an IllegalTypeVo, so only the path tells the server
     * whether to add or update.
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/updIllegalType")
    @Headers("Content-Type: application/json")
    RestApiResultVo updIllegalType(@RequestBody IllegalTypeVo illegalTypeVo);

    /**
     * Reads types with an IllegalTypeVo as the filter, sent as a POST body even though the call
     * only reads.
     */
    @RequestLine("POST /vehiclequeryserver/illegalRecord/getIllegalType")
    @Headers("Content-Type: application/json")
    RestApiResultVo getIllegalType(@RequestBody IllegalTypeVo illegalTypeVo);
}
