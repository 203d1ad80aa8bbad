/*
 * Declares a remote client for alarm event settings on the alarmserver service. It offers a full
 * read for editing, save, edit, two list queries, a status change, a delete and a batch update.
 * Every method posts a JSON body to a path under /alarmserver/alarmEventRemix/ and gets back a
 * RestApiResultVo. The generic payload type is given only for the full read, the edit and the two
 * list queries. The save, edit, delete and batch-update calls all take AlarmEventEntityVo, while
 * the two list queries and the status change all take AlarmEventSettingQueryVo. No state is kept
 * on the client side, and no call order is enforced here.
 */
package com.dranonix.pangu.framework.alarmapi.service;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventEntityVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventQuery;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventSettingQueryVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventSettingReturnVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventSettingSdkVo;
import com.dranonix.pangu.framework.alarmapi.vo.EditAlarmEventResponseVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name alarmserver and the FeignBasicAuthRequestInterceptor configuration match the
 * rule and external alarm clients in this package. As a result, all three interfaces target the
 * same remote service with the same client setup.
 */
@FeignClient(value = "alarmserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmEventSettingController {


    /**
     * @获取告警事件所有设置（编辑用）
     * @param query
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/getAlarmEventAllSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo<EditAlarmEventResponseVo> getAlarmEventAllSetting(@RequestBody AlarmEventQuery query);



    /**
     * 保存告警事件
     * @param entity
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/saveAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveAlarmEventSetting(@RequestBody AlarmEventEntityVo entity);



    /**
     * @编辑告警事件
     * @param entity
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/editAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo<AlarmEventEntityVo> editAlarmEventSetting(@RequestBody AlarmEventEntityVo entity);



    /**
     * @查询告警事件设置列表接口
     * @param query
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/queryAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<AlarmEventSettingReturnVo>> queryAlarmEventSetting(@RequestBody AlarmEventSettingQueryVo query);


    /**
     * 查询所有告警事件设置接口
     * @param query
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/queryAlarmEventSettingSdk")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<AlarmEventSettingSdkVo>> queryAlarmEventSettingSdk(@RequestBody AlarmEventSettingQueryVo query);

    /**
     * @修改告警事件状态
     * @param query
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/updateAlarmEventSettingStatus")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmEventSettingStatus(@RequestBody AlarmEventSettingQueryVo query);


    /**
     * @删除告警事件设置接口
     * @param entity
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/deleteAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteAlarmEventSetting(@RequestBody AlarmEventEntityVo entity);


    /**
     * @告警事件批量设置
     * @param entity
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarmEventRemix/updateAlarmEventSetting")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmEventSetting(@RequestBody AlarmEventEntityVo entity);
}
