/*
 * Declares the alarm service's remote calls as plain Java methods, covering alarm events, alarm
 * types, subscription groups, device classification and alarm handling. Spring Cloud OpenFeign
 * builds a proxy for the interface. Each method's @RequestLine gives the HTTP verb and path, and
 * @Headers marks the request as JSON. Arguments marked @RequestBody are serialized as the JSON
 * body. getAlarmInfoById instead fills the {alarmInfoId} placeholder in its query string from its
 * @Param argument. Methods without arguments send no body, and every method returns the server's
 * reply as a RestApiResultVo, some typed with a list or map payload.
 */
package com.dranonix.pangu.framework.alarmapi.service;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmDeviceClassify;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmDeviceVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmEventQueryVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmSubscribeGroupVo;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmUserInfoVo;
import com.dranonix.pangu.framework.alarmapi.vo.BatchHandleVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "alarmserver", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAlarmManagerController {
	/**
	 * 获取报警下行事件信息
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmInfo")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmInfo(@RequestBody AlarmInfoVo alarmInfo);

	/**
	 * 获取所有的报警类型信息（已区分语言）
	 * 
	 * @return
	 */
	@RequestLine(value = "GET /alarmserver/alarm/getAlarmEventAll")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmTypeList();

	/**
	 * 根据设备类型查询对应的告警类型列表
	 *
	 * @param deviceTypeIds 设备类型id列表
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getEventByDeviceTypeAll")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmTypeByDeviceType(@RequestBody List<Integer> deviceTypeIds);

	/**
	 * 根据事件id查询对应的告警类型列表
	 *
	 * @param eventIds 事件id列表
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getEventByEventId")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmTypeById(@RequestBody List<Integer> eventIds);

	/**
	 * 查询报警订阅分组信息和告警设置详细信息
	 * 
	 * @param alarmSubscribeGroupVo
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmSubscribeGroupNoPermission")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmSubscribeGroup(@RequestBody AlarmSubscribeGroupVo alarmSubscribeGroupVo);

	/**
	 * 获取分组详细信息
	 *
	 * @param alarmSubscribeGroupVoList 需要获取详情的分组信息
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmSubscribeGroupRelation")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmSubscribeGroupRelation(@RequestBody List<AlarmSubscribeGroupVo> alarmSubscribeGroupVoList);

	/**
	 * 添加报警订阅分组和告警关联关系
	 * 
	 * @param alarmSubscribeGroupVo
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/addAlarmSubscribeGroupNoPermission")
	@Headers("Content-Type: application/json")
	RestApiResultVo addAlarmSubscribeGroup(@RequestBody AlarmSubscribeGroupVo alarmSubscribeGroupVo);

	/**
	 * 更新报警订阅分组关系
	 * 
	 * @param alarmSubscribeGroupVo
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/updateAlarmSubscribeGroupNoPermission")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateAlarmSubscribeGroup(@RequestBody AlarmSubscribeGroupVo alarmSubscribeGroupVo);

	/**
	 * 删除报警订阅分组关系
	 * 
	 * @param alarmSubscribeGroupIdList 告警订阅分组id集合
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/deleteAlarmSubscribeGroupNoPermission")
	@Headers("Content-Type: application/json")
	RestApiResultVo deleteAlarmSubscribeGroup(@RequestBody List<String> alarmSubscribeGroupIdList);

	/**
	 * 复制告警订阅组关联设备
	 * 
	 * @param alarmDeviceVo
	 *            type：1-多框复制 2-多选复制 3-继承复制
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/saveCopyAlarmSubscribeGroup")
	@Headers("Content-Type: application/json")
	RestApiResultVo saveCopyAlarmSubscribeGroup(@RequestBody AlarmDeviceVo alarmDeviceVo);

	/**
	 * 更新报警确认状态
	 * 
	 * @param alarmInfoVo
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/updateAlarmInfoById")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateAlarmInfoById(@RequestBody AlarmInfoVo alarmInfoVo);

	/**
	 * 获取报警设备节点变色的列表
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmDeviceNodeChangeColor")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmDeviceNodeChangeColor();

	/**
	 * 查询报警下行地址和服务转发信息
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/queryAlarmSendConfigs")
	@Headers("Content-Type: application/json")
	RestApiResultVo queryAlarmSendConfigs();

	/**
	 * 根据userId获取告警配置对应额告警统计
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmTypeInfoByUserId")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmTypeInfoByUserId(@RequestBody AlarmUserInfoVo alarmUserInfoVo);

	/**
	 * 可视化工具消除报警
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/updateAlarmSubGroupElimination")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateAlarmSubGroupElimination(@RequestBody AlarmSubscribeGroupVo alarmSubscribeGroupVo);

	/**
	 * 刷新告警事件缓存
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/refreshAlarmEventCache")
	@Headers("Content-Type: application/json")
	RestApiResultVo refreshAlarmEventCache();

	/**
	 * 根据alarmInfo查询当前报警信息
	 * 
	 * @return
	 */
	@RequestLine(value = "GET /alarmserver/alarm/getAlarmInfoById?alarmInfoId={alarmInfoId}")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmInfoById(@Param("alarmInfoId") String alarmInfoId);

	/**
	 * 根据alarmId查询开始告警设备
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmClassifyByEventId")
	@Headers("Content-Type: application/json")
	RestApiResultVo<List<String>> getAlarmClassifyByEventId(@RequestBody AlarmEventQueryVo alarmInfo);

	/**
	 * 保存国际化，告警设备归类
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/saveAlarmDeviceClassifyByIntl")
	@Headers("Content-Type: application/json")
	RestApiResultVo<List<String>> saveAlarmDeviceClassifyByIntl(@RequestBody AlarmDeviceClassify alarmInfo);

	/**
	 * 根据deviceId查询当前报警设备归类
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmClassifyByDeviceId")
	@Headers("Content-Type: application/json")
	RestApiResultVo<List<String>> getAlarmClassifyByDeviceId(@RequestBody AlarmEventQueryVo alarmInfo);

	/**
	 * 根据deviceIds查询当前报警设备归类
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmClassifyByEvents")
	@Headers("Content-Type: application/json")
	RestApiResultVo<Map<String, AlarmEventQueryVo>> getAlarmClassifyByEvents(@RequestBody AlarmEventQueryVo alarmInfo);

	/**
	 * 删除告警设备归类
	 * 
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/deleteAlarmDeviceClassifyByIntl")
	@Headers("Content-Type: application/json")
	RestApiResultVo deleteAlarmDeviceClassifyByIntl(@RequestBody AlarmDeviceClassify alarmInfo);

	/**
	 * 清除告警模版
	 * @return
	 */
	@RequestLine(value = "GET /alarmserver/alarm/clearAlarmTemplate")
	@Headers("Content-Type: application/json")
	RestApiResultVo clearAlarmTemplate();

	/**
	 * 告警实时画布调用接口
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmForCanvas")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmForCanvas(@RequestBody AlarmInfoVo alarmInfo);

	/**
	 * 处理告警事件
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/handleAlarmInfo")
	@Headers("Content-Type: application/json")
	RestApiResultVo handleAlarmInfo(@RequestBody AlarmInfoVo alarmInfo);

	/**
	 * 批量处理告警事件
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/batchHandleAlarmInfo")
	@Headers("Content-Type: application/json")
	RestApiResultVo batchHandleAlarmInfo(@RequestBody BatchHandleVo batchHandleVo);

	/**
	 * 获取告警处理状态
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarDealStatus")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarDealStatus();

	/**
	 * 获取告警处理结果
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmDealResult")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmDealResult();

	/**
	 * 获取告警处理方式
	 * @return
	 */
	@RequestLine(value = "POST /alarmserver/alarm/getAlarmDealWay")
	@Headers("Content-Type: application/json")
	RestApiResultVo getAlarmDealWay();
}
