package com.dranonix.pangu.framework.controlbus.core;

import com.dranonix.pangu.framework.controlbus.core.listener.MsgCallback;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBaseVo;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

/**
 * 控制总线服务端（推送）
 */
public interface ControlBusServer {
	/**
	 * 启动服务
	 * @param context
	 */
	void startServer(ControlbusContext context);

	/**
	 * Spelled "destory" here as in ControlBusClient, so implementations must override this exact
	 * name.
	 */
	void destory();
	
	/**
	 * 推送操作
	 * @param controlBusBaseVo 消息体
	 * @param sourceAdress     源地址
	 * @param callback         回调方法
	 * @return MsgResultVo
	 */
	public MsgResultVo pushMessage(ControlBusBaseVo controlBusBaseVo,String sourceAdress,MsgCallback callback);
}
