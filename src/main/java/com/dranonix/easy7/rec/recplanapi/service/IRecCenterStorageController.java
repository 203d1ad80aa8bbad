/*
 * Declares a Feign HTTP client for the recording center-storage endpoints of the service
 * registered as "pangu". Each method maps to one request under /pangu/recCenterStorage. Most
 * methods POST a JSON body built from their argument, and one GET passes a camera id in the query
 * string. Results come back wrapped in RestApiResultVo, and methods with a raw RestApiResultVo
 * leave the payload type to the caller. The interface holds no state, so calls need no particular
 * order.
 */
package com.dranonix.easy7.rec.recplanapi.service;

import com.dranonix.easy7.rec.recplanapi.vo.RecCameraVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecCenterStorageInfoVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecCenterStorageQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecChannelStorageInfoRefVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigInfoVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigQueryNewVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecTimeScaleQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecTimeScaleResultVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client finds its target by the name "pangu" and takes FeignBasicAuthRequestInterceptor as
 * its per-client configuration, so every request declared here goes through that setup.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IRecCenterStorageController {

    /**
     * 录像查询检索文件内录像
     */
    @RequestLine("POST /pangu/recCenterStorage/listRecFindFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo<RecFindFileVo> listRecFindFile(@RequestBody RecFindFileQueryVo recfileQueryVo);

    /**
     * 录像计划	查询通道录像配置信息
     */
    @RequestLine("POST /pangu/recCenterStorage/listRecConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<RecConfigInfoVo>> listRecConfig(@RequestBody RecConfigQueryVo recConfigQueryVo);

    /**
     * 录像查询获取录像类型和录像时间范围	查询指定摄像机录像的类型和录像时间范围列表
     */
    @RequestLine("POST /pangu/recCenterStorage/listRecRecordTypeAndTimeScale")
    @Headers("Content-Type: application/json")
    RestApiResultVo<RecTimeScaleResultVo> listRecRecordTypeAndTimeScale(@RequestBody RecTimeScaleQueryVo recTimeScaleQueryVo);

    /**
     * Posts the camera id list as a JSON array, and the raw result type gives the caller no typed
     * payload.
     */
    @RequestLine("POST /pangu/recCenterStorage/autoDownloadConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo autoDownloadConfig(@RequestBody List<String> altCameraId);

    /**
     * Sends whole RecCenterStorageInfoVo objects in one batch request, not bare ids.
     */
    @RequestLine("POST /pangu/recCenterStorage/deleteBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteBatchCameraRecInfo(@RequestBody List<RecCenterStorageInfoVo> recCenterStorageInfoVos);

    /**
     * Save and update both take a list of RecCameraVo as the body and differ only in the endpoint
     * path.
     */
    @RequestLine("POST /pangu/recCenterStorage/saveBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveBatchCameraRecInfo(@RequestBody List<RecCameraVo> recCameraVos);

    @RequestLine("POST /pangu/recCenterStorage/updateBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateBatchCameraRecInfo(@RequestBody List<RecCameraVo> recCameraVos);

    /**
     * Takes the same query type as listCenterStorageInfoEx below. The two differ only in the path
     * called, and both return an untyped result.
     */
    @RequestLine("POST /pangu/recCenterStorage/listCenterStorageInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo listCenterStorageInfo(@RequestBody RecCenterStorageQueryVo recCenterStorageQueryVo);

    @RequestLine("POST /pangu/recCenterStorage/listCenterStorageInfoEx")
    @Headers("Content-Type: application/json")
    RestApiResultVo listCenterStorageInfoEx(@RequestBody RecCenterStorageQueryVo recCenterStorageQueryVo);

    /**
     * The body is a JSON array of template ids.
     */
    @RequestLine("POST /pangu/recCenterStorage/deleteRecCameraConfigByTemplateIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteRecCameraConfigByTemplateIds(@RequestBody List<String> altTemplateId);

    /**
     * Unlike listRecConfig, this takes RecConfigQueryNewVo and yields RecCameraVo entries.
     */
    @RequestLine("POST /pangu/recCenterStorage/listCurrentRecConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<RecCameraVo>> listCurrentRecConfig(@RequestBody RecConfigQueryNewVo recConfigQueryNewVo);

    @RequestLine("GET /pangu/recCenterStorage/getRecTemplatesByCameraId?cameraId={cameraId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<RecCameraVo>> getRecTemplatesByCameraId(@Param("cameraId") String cameraId);

    /**
     * Declared to return a list of RecCameraVo for a batch of channel-storage references.
     */
    @RequestLine("POST /pangu/recCenterStorage/saveChannelStorageRef")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<RecCameraVo>> saveChannelStorageRef(@RequestBody List<RecChannelStorageInfoRefVo> recChannelStorageInfoRefVos);
}
