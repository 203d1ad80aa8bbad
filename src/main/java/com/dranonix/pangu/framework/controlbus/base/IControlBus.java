package com.dranonix.pangu.framework.controlbus.base;

import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

/**
 * 控制总线控制模型
 */
public interface IControlBus {
	/**
	 * 
	 * @Title: callSimpleFunc
	 * @Description: 发起RPC普通调用
	 * @param rpcServer
	 * @param msg
	 * @return GrpcMessage
	 */
	GrpcMessage callSimpleFunc(VoRpcServer rpcServer, VoMsg msg);
	
	/**
	 * 
	 * @Title: callServerStreamFunc
	 * @Description: 发起RPC服务器端定向异步请求，可用于回传大量数据
	 * @param rpcServer
	 * @param msg
	 * @param clientObserver
	 */
	void callServerStreamFunc(VoRpcServer rpcServer, VoMsg msg, Observer clientObserver);
	
	/**
	 * 
	 * @Title: callClientStreamFunc
	 * @Description: 发起RPC客户端流异步请求，开启客户端流传输通道
	 * @param rpcServer
	 * @param clientObserver
	 * @return Observer
	 */
	Observer callClientStreamFunc(VoRpcServer rpcServer, Observer clientObserver);
	
	/**
	 * 
	 * @Title: callDoubleStreamFunc
	 * @Description: 发起RPC双向流请求，可用于实现服务器端异步回调客户端
	 * @param rpcServer
	 * @param clientObserver
	 * @return Observer
	 */
	Observer callDoubleStreamFunc(VoRpcServer rpcServer, Observer clientObserver);
}
