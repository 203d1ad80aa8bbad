package com.dranonix.pangu.framework.databus.mainchannel;

/**
 * @ClassName: IHandleDataBusMsg
 * @Description: TODO 内部消息处理接口
 *
 */
public interface IHandleDataBusMsg {

	void handleMsg(String msgContent);

	/**
	 * Fixed key naming the message kind this handler takes, such as "addMQ".
	 */
	String getHandleType();

}
