/*
 * Builds the common reply of the adapter interfaces: a status code, a message, a payload and a map
 * of driver outputs grouped first by protocol cluster ID and then by device ID. The constructor is
 * private, so instances come only from the success and error factories. Driver outputs are then
 * added one at a time with addDriverResult or merged from another result with appendResult. In
 * both cases any non-zero code overwrites ret. driver2value then flattens the grouped outputs into
 * value and empties the map.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p/>
 * 接口的返回值总体实体
 */
@Data
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ResultVO<T> {
	
	/** 协议交互成功 */
	public static final int SUCCESS_STATUS = 0;

	/** 对应DL_TRANSMISSION_PROTOCOL_ERROR 协议解析错误、协议签名校验错误等 */
	public static final int PROTOCOL_ERROR = -1;

	/** 对应DL_NO_PERMISSION 权限不足，无操作权限 */
	public static final int NO_PERMISSION = -2;

	/** 对应DL_PARAM_INVALID 传入参数非法 */
	public static final int PARAM_INVALID = -3;

	/** 对应DL_OPERATE_NO_SUPPORT	不支持的操作 */
	public static final int OPERATE_NO_SUPPORT = -6;

	/** 对应DL_OPERATE_ERROR 操作失败 */
	public static final int OPERATE_ERROR = -7;

	/** 对应DL_DEVICE_ERROR 操作设备执行异常，如设备不在线、设备IO操作失败等 */
	public static final int DEVICE_ERROR = -9;

	/** 扩展字段，设备驱动执行异常错误码 */
	public static final int DEVICE_DRIVER_EXECUTE = -200;

	/**
	 * 操作返回结果
	 */
	private int ret;

	/**
	 * 错误信息
	 */
	private String msg;

	/**
	 * 返回接口结果
	 */
	private T value;

	/**
	 * 驱动返回的返回值，key为协议簇ID，根据协议簇ID和设备ID进行分组；
	 * value为当前协议簇下所有设备分组后的返回值，key为设备ID value为设备返回值
	 * 用于不同驱动操作后返回值的传递
	 */
	private Map<String, Map<String,Object>> driverResult = new HashMap<>();
	
	/**
	 * 请求成功时生成相应数据结构
	 * @return 封装后的结果
	 */
	public static ResultVO success(){
		// An empty JSON object is used so a plain success still carries a non-null value.
		return success(new JSONObject());
	}

	/**
	 * 请求成功时生成相应数据结构
	 * @param value 请求响应对象
	 * @return 封装后的结果
	 */
	public static ResultVO success(Object value){

		ResultVO<Object> result = new ResultVO<>();

		result.setRet(SUCCESS_STATUS);
		result.setValue(value);

		return result;
	}

	/**
	 * 请求异常时生成相应数据结构
	 * @param errorCode 错误代码
	 * @param msg 错误信息
	 * @return 封装后的结果
	 */
	public static ResultVO error(int errorCode, String msg){
		return error(errorCode,msg,null);
	}

	/**
	 * 请求异常时生成相应数据结构
	 * @param errorCode 错误代码
	 * @param msg 错误信息
	 * @param value 请求响应对象
	 * @return 封装后的结果数据
	 */
	public static ResultVO error(int errorCode, String msg,Object value){

		ResultVO<Object> result = new ResultVO<>();
		result.setRet(errorCode);
		result.setMsg(msg);
		result.setValue(value);
		return result;
	}


	public boolean checkSuccess() {
		if (getRet() == SUCCESS_STATUS) {
			return true;
		}
		return false;
	}

	/**
	 * 合并另一个结果，同一协议簇下相同设备的返回值以最新的为准
	 */
	public void appendResult(ResultVO vo) {
		// 如果有一笔失败，则写入最新的失败码
		if (vo.ret != ResultVO.SUCCESS_STATUS) {
			// A later failure replaces an earlier failure code, but a successful result never sets
			// ret back to SUCCESS_STATUS.
			this.ret = vo.ret;
		}

		Map<String, Map<String, Object>> allDriverResult = vo.getDriverResult();
		for (String key : allDriverResult.keySet()) {
			Map<String,Object> map = allDriverResult.get(key);
			if (!this.driverResult.containsKey(key)) {
				// For a new cluster key, the other result's inner map object itself is stored
				// here, so both results then hold the same map.
				this.driverResult.put(key, map);
			}
			Map<String,Object> detailMap = this.driverResult.get(key);
			// For an existing cluster, entries from vo replace entries with the same device ID, so
			// the merged-in value wins.
			detailMap.putAll(map);
			this.driverResult.put(key,detailMap);
		}
	}

	/**
	 * 固定协议簇及其下的设备数据信息
	 */
	public void addDriverResult(int returnCode, String protocolId, String deviceId, Object result) {
		if (returnCode != ResultVO.SUCCESS_STATUS) {
			this.ret = returnCode;
		}

		if (driverResult.isEmpty() || !driverResult.containsKey(protocolId)) {
			// The inner map is created on the first device of a cluster. A repeated deviceId
			// overwrites the earlier result.
			driverResult.put(protocolId,new HashMap<>());
		}
		Map<String,Object> detailMap = driverResult.get(protocolId);
		detailMap.put(deviceId,result);
		driverResult.put(protocolId,detailMap);
	}

	/**
	 * 将驱动返回值汇总写入value
	 */
	public void driver2value() {
		List<Object> driverResult = createDriverResult();
		// With no driver entries, value keeps whatever it held and nothing is cleared.
		if (driverResult.isEmpty()) {
			return;
		}

		// 如果只有一条数据则直接返回
		if (driverResult.size() == 1) {
			this.value = (T) driverResult.iterator().next();
		} else {
			this.value = (T) driverResult;
		}
		// The map is emptied after the move, so a second call finds no entries and leaves value
		// unchanged.
		this.driverResult.clear();
	}

	private List<Object> createDriverResult() {
		List<Object> list = new ArrayList<>();
		Collection<Map<String, Object>> values = driverResult.values();
		for (Map<String, Object> map : values) {
			Collection<Object> objects = map.values();
			for (Object obj : objects) {
				if (null != obj) {
					// The JSON round trip rebuilds each output as a new instance of its own class.
					// The list follows HashMap iteration order, not insertion order.
					list.add(JSONObject.parseObject(JSONObject.toJSONString(obj), obj.getClass()));
				} else {
					// Null outputs keep their place in the list. A single null entry sets value to
					// null.
					list.add(null);
				}
			}
		}
		return list;
	}
}
