/*
 * A Feign client for the service registered as pangu. Through it, callers query, delete, add and
 * execute alarm linkage actions, and manage the black and white list rules. Each method posts its
 * argument as a JSON body to a fixed path and returns the RestApiResultVo envelope from the remote
 * side. The rule methods share AlarmInfoLinkFilterRuleVo but each reads only the fields its
 * Javadoc lists. The list methods change entries of the rule named by code.
 */
package com.dranonix.easy7.alarmlinkageapi.service;

import com.dranonix.easy7.alarmlinkageapi.vo.AlarmInfoLinkFilterDevVo;
import com.dranonix.easy7.alarmlinkageapi.vo.AlarmInfoLinkFilterRuleVo;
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

/**
 * Calls go to the service name pangu, and FeignBasicAuthRequestInterceptor is supplied as client
 * configuration for every method below.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmLinkageController {

    /**
     * Filters actions by the fields of LinkageActionExternalParamVo, such as name, ids, classify
     * id and paging, and returns the matches as a typed list.
     */
    @RequestLine("POST /pangu/alarmLinkage/queryAlarmLinkageActionExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LinkageActionExternalResultVo>> queryAlarmLinkageAction(@RequestBody LinkageActionExternalParamVo tLinkageActionExternalParam);
 
    /**
     * Sends the ids as a plain JSON array, for example ["a1","a2"]. This sits under the
     * alarmLinkage path, and unlike deleteActionByIds its answer is typed as a list of action
     * results.
     */
    @RequestLine("POST /pangu/alarmLinkage/deleteAlarmLinkageActionExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LinkageActionExternalResultVo>> deleteAlarmLinkageAction(@RequestBody List<String> sActionIdList);
 
    /**
     * Looks up actions by an id list under the alarmLinkageAction path and returns the same result
     * type as the filtered query.
     */
    @RequestLine("POST /pangu/alarmLinkageAction/queryActionByIdsExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LinkageActionExternalResultVo>> queryActionByIds(@RequestBody List<String> sActionIdList);
 
    /**
     * Returns a raw RestApiResultVo, so callers get the envelope without a declared payload type.
     */
    @RequestLine("POST /pangu/alarmLinkageAction/deleteActionByIdsExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteActionByIds(@RequestBody List<String> sActionIdList);

    /**
     * Adds several actions in one request, sending the whole list as a single JSON array.
     */
    @RequestLine("POST /pangu/alarmLinkageAction/addActionBatchExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo addActionBatch(@RequestBody List<LinkageActionExternalVo> tLinkageActionExternalList);

    /**
     * Each LinkageActionExecuteVo names one action and carries the alarm and recipient data for
     * running it.
     */
    @RequestLine("POST /pangu/alarmLinkageAction/executeAction")
    @Headers("Content-Type: application/json")
    RestApiResultVo executeAction(@RequestBody List<LinkageActionExecuteVo> tAlarmActionExecuteList);

    /**
     * 查询联动规则
     * @param tAlarmInfoLinkFilterRulePar {code}
     */
    @RequestLine("POST /pangu/alarmLinkage/queryAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAlarmRule(@RequestBody AlarmInfoLinkFilterRuleVo tAlarmInfoLinkFilterRulePar);

    /**
     * 启用禁用 黑白名单
     * @param tAlarmInfoLinkFilterRulePar {code, enable}
     */
    @RequestLine("POST /pangu/alarmLinkage/enableAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo enableAlarmRule(@RequestBody AlarmInfoLinkFilterRuleVo tAlarmInfoLinkFilterRulePar);

    /**
     * 删除黑白名单
     * @param tAlarmInfoLinkFilterRulePar {code}
     */
    @RequestLine("POST /pangu/alarmLinkage/deleteAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteAlarmRule(@RequestBody AlarmInfoLinkFilterRuleVo tAlarmInfoLinkFilterRulePar);

    /**
     * 创建或修改黑白名单
     * @param tAlarmInfoLinkFilterRule {code, list, resetList, rule}
     */
    @RequestLine("POST /pangu/alarmLinkage/rewriteAlarmRuleList")
    @Headers("Content-Type: application/json")
    RestApiResultVo rewriteAlarmRuleList(@RequestBody AlarmInfoLinkFilterRuleVo tAlarmInfoLinkFilterRule);

    /**
     * 增加名单
     * @param tAlarmInfoLinkFilterDevPar {code, list}
     */
    @RequestLine("POST /pangu/alarmLinkage/addAlarmRuleList")
    @Headers("Content-Type: application/json")
    RestApiResultVo addAlarmRuleList(@RequestBody AlarmInfoLinkFilterDevVo tAlarmInfoLinkFilterDevPar);

    /**
     * 删除名单设备
     * @param tAlarmInfoLinkFilterDevPar {code, list}
     */
    @RequestLine("POST /pangu/alarmLinkage/removeAlarmRuleList")
    @Headers("Content-Type: application/json")
    RestApiResultVo removeAlarmRuleList(@RequestBody AlarmInfoLinkFilterDevVo tAlarmInfoLinkFilterDevPar);

}
