/*
 * Declares a remote client for alarm records on the alarmserver service. It lists alarms, counts
 * them by type, updates handling info, reads the level setting, deletes alarms, fetches picture
 * paths and reads event details. Each call posts JSON to a path under /alarmserver/alarm/, and
 * results come back in RestApiResultVo. Only the list and count calls give that payload a generic
 * type, and getAlarmLevel sends no body at all.
 */
package com.dranonix.pangu.framework.alarmapi.service;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoGeneralBusinessMouduleVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoQueryVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoUpdateInfoVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmTypeCountVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name and FeignBasicAuthRequestInterceptor configuration as the rule and
 * setting clients.
 */
@FeignClient(value = "alarmserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmExternalController {
    /**
     * Posts the AlarmInfoQueryVo filter and receives a list of AlarmInfoGeneralBusinessMouduleVo
     * items.
     */
    @RequestLine(value = "POST /alarmserver/alarm/listAlarmInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<AlarmInfoGeneralBusinessMouduleVo>> listAlarmInfo(@RequestBody AlarmInfoQueryVo alarmInfoQueryVo);


    /**
     * Takes the same AlarmInfoQueryVo type as listAlarmInfo but returns AlarmTypeCountVo entries.
     * This means one query object can be passed to both the list call and the per-type count call.
     */
    @RequestLine(value = "POST /alarmserver/alarm/getAlarmTypeCount")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<AlarmTypeCountVo>> getAlarmTypeCount(@RequestBody AlarmInfoQueryVo alarmInfoQueryVo);

    /**
     * 更新告警处理信息
     *
     * @param alarmInfoUpdateInfoVo
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarm/updateAlarmInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmInfo(@RequestBody AlarmInfoUpdateInfoVo alarmInfoUpdateInfoVo);


    /**
     * 查询当前用户的告警级别设置
     *
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarm/getAlarmLevelExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAlarmLevel();


    /**
     * 删除告警中心产生的告警
     *
     * @param alarmInfoIdList
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarm/deleteAlarmInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteAlarmInfo(@RequestBody List<String> alarmInfoIdList);

    /**
     * 获取告警图片(服务器路径)
     * @param alarmInfoIdList
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarm/getAlarmPictureByKey")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAlarmPictureByKey(@RequestBody List<String> alarmInfoIdList);

    /**
     * 告警事件详情
     * @param alarmInfoVo
     * @return
     */
    @RequestLine(value = "POST /alarmserver/alarm/getAlarmInfoEvent")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAlarmInfoEvent(@RequestBody AlarmInfoVo alarmInfoVo);

}
