/*
 * Declares a Feign client for recording plans and recording search on the pangu recCenterStorage
 * path. Save, update and delete each post a list of VideoProgramVo, so one request can handle
 * several cameras. queryCenterStorageInfoList posts a paged filter. listRecFindFile is the only
 * method whose result is typed as RestApiResultVo<RecFindFileVo>.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoProgramVo;
import com.dranonix.pangu.framework.sdk.api.vo.VideoProgramVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface RecCenterStorageRemote {
    /**
     * 保存录像计划
     * @return
     */
    @RequestLine("POST /pangu/recCenterStorage/saveBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo addBatchCameraRecInfo(@RequestBody List<VideoProgramVo> data);

    /**
     * 修改录像计划
     * @return
     */
    @RequestLine("POST /pangu/recCenterStorage/updateBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateBatchCameraRecInfo(@RequestBody List<VideoProgramVo> data);

    /**
     * 录像计划表格展示接口
     * @return
     */
    @RequestLine("POST /pangu/recCenterStorage/listCenterStorageInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryCenterStorageInfoList(QueryVideoProgramVo vo);

    /**
     * 删除录像计划
     * @return
     */
    @RequestLine("POST /pangu/recCenterStorage/deleteBatchCameraRecInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteBatchCameraRecInfo(@RequestBody List<VideoProgramVo> vo);

    /**
     * 录像查询
     * @return
     */
    @RequestLine("POST /pangu/recCenterStorage/listRecFindFile")
    @Headers("Content-Type: application/json")
    RestApiResultVo<RecFindFileVo> listRecFindFile(@RequestBody RecFindFileQueryVo vo);
}
