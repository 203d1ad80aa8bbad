package com.dranonix.pangu.framework.controlbus.core;

import com.dranonix.pangu.framework.controlbus.listener.CtlBusCallback;
import com.dranonix.pangu.framework.controlbus.vo.AuthType;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

/**
 * 控制总线客户端
 */
public interface ControlBusClient {

	/**
	 * 初始化控制总线 (消息中间件初始化)
	 * @param context
	 * @return boolean
	 */
	boolean initialize(ControlbusContext context);

	/**
	 * 销毁控制总线(销毁控制总线上的连接及物理断开)
	 */
	void destory();

	/**
	 * 发送信息-注册权限
	 * @param authType
	 *            权限信息
	 * @param sync
	 *            是否为同步方式 true 同步 并返回返回结果 false异步 不返回结果
	 * @param targetAddr
	 *            目标地址
	 * @param binaryData
	 *            消息体
	 * @return MsgResultVo
	 */
	MsgResultVo sendMessage(AuthType authType, Boolean sync, String targetAddr, ControlBusBinaryData binaryData);

	/**
	 * 发送信息-注册权限
	 * @param authType
	 *            权限信息
	 * @param sync
	 *            是否为同步方式 true 同步 并返回返回结果 false异步 不返回结果
	 * @param targetAddr
	 *            目标地址
	 * @param binaryData
	 *            消息体
	 * @param callback
	 *            回调方法
	 * @return MsgResultVo
	 */
	MsgResultVo sendMessage(AuthType authType, Boolean sync, 
			String targetAddr, ControlBusBinaryData binaryData, CtlBusCallback callback);

	/**
	 * 发送信息-无权限
	 * @param msgResult
	 *            发送结构体
	 * @param targetAddr
	 *            目标地址
	 * @param binaryData
	 *            消息体
	 */
	void sendMessage(MsgResultVo msgResult, String targetAddr, ControlBusBinaryData binaryData);

	/**
	 * 设置本客户端的自定义认证信息（AuthType.CUSTOMIZE发送时使用其token）
	 * @param authVo
	 *            自定义认证信息
	 */
	void setAuthVo(AuthType.AuthVo authVo);

}
