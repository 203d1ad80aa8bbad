/*
 * Declares a Feign client for the "pangu" service that manages alarm linkage plans and individual
 * linkage actions: query, batch delete, batch add and execute. Every method sends a POST with a
 * JSON body and returns the server reply wrapped in RestApiResultVo. The client is built with the
 * FeignBasicAuthRequestInterceptor configuration class. Callers get an implementation of this
 * interface from Spring and call its methods; no state is shared between calls.
 */
package com.dranonix.easy7.alarmlinkageapi.service;

import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExecuteVo;
import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalParamVo;
import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalResultVo;
import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmLinkageController {

    /**
     * Paths under /pangu/alarmLinkage act on whole plans, and paths under
     * /pangu/alarmLinkageAction act on individual actions. The id-based calls send a bare JSON
     * array of id strings. If isPage in the parameter is false, every match comes back and pageNum
     * and pageSize are ignored.
     */
    @RequestLine("POST /pangu/alarmLinkage/queryAlarmLinkageActionExternal")
    @Headers("Content-Type: application/json")
    /**
     * 按照指定条件分页或全量查询联动方案
     * @param param
     * @return
     */
    RestApiResultVo<List<LinkageActionExternalResultVo>> queryAlarmLinkageAction(@RequestBody LinkageActionExternalParamVo param);



    /**
     * 批量删除联动方案
     * @param _linkageActionList 联动方案Id
     * @return
     */
    @RequestLine("POST /pangu/alarmLinkage/deleteAlarmLinkageActionExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LinkageActionExternalResultVo>> deleteAlarmLinkageAction(@RequestBody List<String> _linkageActionList);

    /**
     * 批量查询联动方案
     * @param _aKey
     * @return
     */
    @RequestLine("POST /pangu/alarmLinkageAction/queryActionByIdsExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LinkageActionExternalResultVo>> queryActionByIds(@RequestBody List<String> _aKey);


    /**
     * 批量删除单独联动
     * @param _linkageActionList 单独联动Id
     * @return
     */
    @RequestLine("POST /pangu/alarmLinkageAction/deleteActionByIdsExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteActionByIds(@RequestBody List<String> _linkageActionList);

    /**
     * 批量添加单独联动
     * @param _linkageActionList 单独联动参数
     * @return
     */
    @RequestLine("POST /pangu/alarmLinkageAction/addActionBatchExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo addActionBatch(@RequestBody List<LinkageActionExternalVo> _linkageActionList);

    /**
     * 批量联动通道
     * @param _linkageActionList 联动通道参数
     * @return
     */
    @RequestLine("POST /pangu/alarmLinkageAction/executeAction")
    @Headers("Content-Type: application/json")
    RestApiResultVo executeAction(@RequestBody List<LinkageActionExecuteVo> _linkageActionList);

}
