/*
 * Declares a remote client for alarm event rules on the alarmserver service. It covers five
 * operations: fetching a map of string keys to rule lists for a list of event ids, adding,
 * updating and deleting rules, and searching rule settings. Each method sends a POST with a JSON
 * body to a path under /alarmserver/alarmrule/, and every reply is wrapped in RestApiResultVo. The
 * interface keeps no state and enforces no order of calls.
 */
package com.dranonix.pangu.framework.alarmapi.service;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventRuleSettingQueryVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventRuleSettingVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventRuleTabVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmRuleSettingVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "alarmserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmEventRuleController {

    /**
     * @获取告警事件动作规则
     * @param eventIdList
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmrule/queryAlarmEventRuleByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Map<String, List<AlarmEventRuleTabVo>>> queryAlarmEventRuleByIds(@RequestBody List<String> eventIdList);

    /**
     * 添加告警事件规则
     *
     * @param alarmRuleSettingVo
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmrule/addAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo addAlarmRule(@RequestBody AlarmRuleSettingVo alarmRuleSettingVo);

    /**
     * 编辑单个事件规则
     *
     * @param alarmRuleSettingVo
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmrule/updateAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmRule(@RequestBody AlarmRuleSettingVo alarmRuleSettingVo);

    /**
     * 删除事件规则
     *
     * @param alarmEventIds
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmrule/deleteAlarmRule")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteAlarmRule(@RequestBody List<String> alarmEventIds);

    /**
     * Sends the filter in AlarmEventRuleSettingQueryVo and returns a list of
     * AlarmEventRuleSettingVo inside RestApiResultVo.
     */
    @RequestLine(value = "POST /alarmserver/alarmrule/findAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<AlarmEventRuleSettingVo>> findAlarmEventSetting(@RequestBody AlarmEventRuleSettingQueryVo vo);
}
