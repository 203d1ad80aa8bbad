/*
 * Declares a declarative HTTP client for the remote "pangu" service that handles vehicle gate
 * management: binding licence plates to gates, pushing black/white lists to servers, and keeping
 * gate records. Each method becomes a POST whose JSON body is the annotated parameter, and the
 * reply is decoded into the declared return type, mostly the generic RestApiResultVo wrapper. The
 * methods share no state, and the interface requires no order of calls. deleteVehicleGate declares
 * void, so its response body is discarded, while carRecognition decodes the reply straight into a
 * boolean.
 */
package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.service;

import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.BlackWhiteSendVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.InOutRecongnitionContent;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarBindVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarRelationVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarSaveOrUpdate;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateManagerVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "车闸管理对外接口", tags = {"车闸管理对外接口"})
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IVehicleGateCarRelationController {

    /**
     * 分页查询车闸绑定关系信息列表
     * @param vehicleGateCarBind
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/getVehicleGateAndCar")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getVehicleGateAndCar(@RequestBody VehicleGateCarBindVo vehicleGateCarBind);

    /**
     * 批量新增绑定关系
     * @param vehicleGateCarRelationVoList
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/batchBind")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchBind(@RequestBody List<VehicleGateCarRelationVo> vehicleGateCarRelationVoList);

    /**
     * 根据车牌和车闸ordId查询车闸和车牌绑定关系
     * @param vehicleGateCarRelationVo
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/getRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getRelation(@RequestBody VehicleGateCarRelationVo vehicleGateCarRelationVo) ;

    /**
     * 新增绑定关系
     * @param param
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/saveRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveRelation(@RequestBody VehicleGateCarSaveOrUpdate param);


    /**
     * 更新绑定关系
     * @param vehicleGateCarSaveOrUpdate
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/updateRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateRelation(@RequestBody VehicleGateCarSaveOrUpdate vehicleGateCarSaveOrUpdate);

    /**
     * 删除绑定关系
     * @param vehicleGateCarSaveOrUpdate
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/delRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delRelation(@RequestBody VehicleGateCarSaveOrUpdate vehicleGateCarSaveOrUpdate) ;

    /**
     * 批量删除绑定关系
     * @param vehicleGateCarRelationVoList
     */
    @RequestLine("POST /pangu/vehicleGateCarRelation/batchDelRelation")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchDelRelation(@RequestBody List<VehicleGateCarRelationVo> vehicleGateCarRelationVoList);

    /**
     * 新增黑白名单(下载)
     *
     */
    @RequestLine("POST /pangu/vehicleGateTask/addBlackWhiteList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addBlackWhiteList(@RequestBody BlackWhiteSendVo blackWhiteSendVo);


    /**
     * 修改黑白名单(下载)
     *
     * @param blackWhiteSendVo
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateTask/updateBlackWhiteList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateBlackWhiteList(@RequestBody BlackWhiteSendVo blackWhiteSendVo);

    /**
     * 删除黑白名单(下载)
     *
     * @param blackWhiteSendVo
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateTask/delBlackWhiteList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delBlackWhiteList(@RequestBody BlackWhiteSendVo blackWhiteSendVo);

    /**
     * 分页查询车闸信息列表
     * @param vehicleGateManagerVo
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateManager/getVehicleGate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getVehicleGate(@RequestBody VehicleGateManagerVo vehicleGateManagerVo);

    /**
     * 新增车闸信息
     * @param vehicleGateManagerVo
     */
    @RequestLine("POST /pangu/vehicleGateManager/saveVehicleGate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveVehicleGate(@RequestBody VehicleGateManagerVo vehicleGateManagerVo);

    /**
     * 删除车闸信息
     * @param vehicleGateManagerVo
     */
    @RequestLine("POST /pangu/vehicleGateManager/deleteVehicleGate")
    @Headers({"Content-Type: application/json"})
    void deleteVehicleGate(@RequestBody VehicleGateManagerVo vehicleGateManagerVo);

    /**
     * 更新车闸信息
     */
    @RequestLine("POST /pangu/vehicleGateManager/updateVehicleGate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateVehicleGate(@RequestBody List<VehicleGateManagerVo> vehicleGateManagerVoList);


    /**
     * 车闸抬栏(车闸桩)
     * @param vehicleGateManagerVo
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateManager/vehicleGateLiftRod")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo vehicleGateLiftRod(@RequestBody VehicleGateManagerVo vehicleGateManagerVo);

    /**
     * 进出闸识别
     * @param inOutRecongnitionContent
     * @return
     */
    @RequestLine("POST /pangu/vehicleGateManager/carRecognition")
    @Headers({"Content-Type: application/json"})
    boolean carRecognition(@RequestBody InOutRecongnitionContent inOutRecongnitionContent);


    /**
     * 批量删除
     */
    @RequestLine("POST /pangu/vehicleGateManager/delRelations")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delectInBatches(@RequestBody List<String> ids);


    /**
     * 获取车牌地域信息
     */
    @RequestLine("POST /pangu/vehicleGateManager/getAllLicensePlateInfor")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getAllLicensePlateInfor(@RequestBody VehicleGateCarRelationVo vehicleGateCarRelationVo);


    /**
     * 下发车牌信息
     */
    @RequestLine("POST /pangu/vehicleGateManager/licensePlateInfoDown")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo licensePlateInfoDown(@RequestBody List<String> carNumberList);

}
