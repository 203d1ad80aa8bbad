/*
 * Feign client for vehicle records and vehicle watch management on the pangu service. It covers
 * access-management record lookup and deletion, motor and non-motor pass records, violations,
 * watch libraries and their targets, control tasks, alerts and violation linkage. Apart from
 * accessManageQuery, deleteRecord, deleteRecords and the parameterless queryIllegalTypeList, every
 * method posts a VehiclePassRecordVo. That one type therefore carries the request fields for
 * paging queries, library and target edits, and task state changes alike. All methods use POST and
 * return RestApiResultVo as received.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AccessManageQueryReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.VehiclePassRecordVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client is registered under the service name pangu, the same as the other clients in this
 * package. Its url points it at the host and port from the fwq.ip and fwq.port properties, with
 * FeignBasicAuthRequestInterceptor as its configuration. deleteRecord and deleteRecords post to
 * one access-management delete path but with different bodies: a List of ids becomes a JSON array,
 * while a Map of strings becomes a JSON object. queryIllegalTypeList declares no parameter, so its
 * POST goes out without a body even though the JSON content type header is set.
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface CarQueryRemote {
    //车辆通行记录查询
    @RequestLine("POST /pangu/accessService/accessManage/getRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo accessManageQuery(@RequestBody AccessManageQueryReqVo accessManageQueryReqVo);
    //删除车辆通行记录
    @RequestLine("POST /pangu/accessService/accessManage/deleteRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteRecord(@RequestBody List<String> ids);
    //删除多条车辆通行记录
    @RequestLine("POST /pangu/accessService/accessManage/deleteRecord")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteRecords(@RequestBody Map<String, String> ids);
    //机动车通行记录查询
    @RequestLine("POST /pangu/vehiclequeryserver/vehiclePassRecord/queryVehiclePassRecordListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryVehiclePassRecordListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);
    //非机动车通行记录查询
    @RequestLine("POST /pangu/vehiclequeryserver/nonMotorVehiclePassRecord/queryNonVehiclePassRecordListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryNonVehiclePassRecordListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);
    //机动车违法记录查询
    @RequestLine("POST /pangu/vehiclequeryserver/illegalRecord/queryIllegalRecordListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryIllegalRecordListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);
    //查询违法类型
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleDictionaryQuery/queryIllegalTypeList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryIllegalTypeList();

    //将机动车通行记录按照车辆分组查询
    @RequestLine("POST /pangu/vehiclequeryserver/vehiclePassRecord/queryVehicleListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryVehicleListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //查询布控库
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/queryVehicleTargetLibrary")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryVehicleTargetLibrary(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //添加布控库
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/addVehicleTargetLibrary")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addVehicleTargetLibrary(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //编辑布控库
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/editVehicleTargetLibrary")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo editVehicleTargetLibrary(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //查看布控库目标
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/queryTargetListBylibraryId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryTargetListBylibraryId(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //修改布控库目标
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/editLibraryTarget")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo editLibraryTarget(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //添加布控库目标
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/addLibraryTarget")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addLibraryTarget(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //批量删除布控库目标
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/batchDeleteLibraryTarget")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchDeleteLibraryTarget(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //删除布控库
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleTargetLibrary/deleteVehicleTargetLibrary")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteVehicleTargetLibrary(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //添加布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/addControlTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addControlTask(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //查看布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/queryControlTaskListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryControlTaskListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //编辑布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/editControlTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo editControlTask(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //下发布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/downStatus")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo downStatus(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //查看报警
    @RequestLine("POST /pangu/vehiclequeryserver/dispositionnotification/queryDispositionRecordListPage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDispositionRecordListPage(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //违法联动列表
    @RequestLine("POST /pangu/vehiclequeryserver/illegalRecord/illegalLinkageList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo illegalLinkageList(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //撤销布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/upStatus")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo upStatus(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);

    //删除布控任务
    @RequestLine("POST /pangu/vehiclequeryserver/vehicleControlTask/deleteControlTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteControlTask(@RequestBody VehiclePassRecordVo vehiclePassRecordVo);


}
