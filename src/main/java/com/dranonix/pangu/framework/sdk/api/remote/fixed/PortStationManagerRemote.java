/*
 * Declares a Feign client for checkpoint records on the pangu service: add, query, update, delete,
 * and query by structure id, all sent as POSTs with JSON bodies. Add and update take the same
 * AddPortStationVo. Delete takes a list of id strings, so one call can remove several records. A
 * dictionary lookup by tag is also routed through this client.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationByStructureIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * queryDictValuesByTagList is the only GET here and the only call that targets
 * /pangu/setting/dictController. The tag travels as the sTag query value, and the call declares a
 * charset=UTF-8 content type where the others declare plain application/json.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface PortStationManagerRemote {


    /**
     * 新增卡口
     *
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/portStationManagerController/addPortStation")
    RestApiResultVo addPortStation(@RequestBody AddPortStationVo vo);


    /**
     * 根据标签查询字典值
     *
     * @param sTag
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @RequestLine("GET /pangu/setting/dictController/getDictValuesByTag?sTag={sTag}")
    RestApiResultVo queryDictValuesByTagList(@Param("sTag") String sTag);

    /**
     * 查询卡口
     *
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/portStationManagerController/queryPortStation")
    RestApiResultVo queryPortStationList(@RequestBody QueryPortStationVo vo);

    /**
     * 删除卡口
     *
     * @param ids
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/portStationManagerController/deletePortStation")
    RestApiResultVo deletePortStation(@RequestBody List<String> ids);

    /**
     * 编辑卡口
     *
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/portStationManagerController/updatePortStation")
    RestApiResultVo updatePortStation(@RequestBody AddPortStationVo vo);

    /**
     * 根据组织id 查询 卡口列表
     *
     * @param vo
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/portStationManagerController/queryPortStationByStructureId")
    RestApiResultVo queryPortStationByStructureId(@RequestBody QueryPortStationByStructureIdVo vo);

}
