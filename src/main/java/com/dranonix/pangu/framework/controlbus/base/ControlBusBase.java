/*
 * Eagerly created Spring component that makes gRPC calls to a common service in four styles: one
 * unary call and three streaming calls. Each call first looks up a stub for the target server's IP
 * and port. Stubs come from two caches, blocking stubs for the unary call and asynchronous stubs
 * for the streaming calls, and each is created through GrpcClient on first use. VoMsg payloads are
 * serialized to JSON and placed in the GrpcMessage context field. Streams are wrapped in Observer
 * objects. When no stub is available, the call logs ERROR_RPCSTUB_INITFAIL and returns null or
 * does nothing.
 */
package com.dranonix.pangu.framework.controlbus.base;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.controlbus.common.CommonConstant;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.grpc.client.GrpcClient;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc.GrpcCommonServiceStub;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * 控制总线控制模型
 */
@Component
@Lazy(value = false)
public class ControlBusBase implements IControlBus {
	/*
	 * RPC调用对象，按 "IP-端口" 缓存
	 */
	private HashMap<String, GrpcCommonServiceBlockingStub> blockingStubMap;
	/**
	 * Cache of asynchronous stubs, with the same "ip-port" key as the blocking cache but kept in a
	 * separate map because the stub type differs; both maps are created on first lookup, not at
	 * construction.
	 */
	private HashMap<String, GrpcCommonServiceStub> serviceStubMap;
	
	/**
	 * 
	 * @param address IP地址
	 * @param port 端口
	 * @return GrpcCommonServiceBlockingStub 
	 * （RPC客户端阻塞式访问对象），地址为空或端口为0时返回null
	 */
	private synchronized GrpcCommonServiceBlockingStub getBlockintStub(String address, int port){
		// StringUtils.isEmpty is true for null as well as "", so a missing address or a port of 0
		// gives null; negative ports are not rejected here.
		if(!StringUtils.isEmpty(address) && port != 0){
			GrpcCommonServiceBlockingStub stub = null;
			String key = address + "-" + port;
			if(blockingStubMap == null)
				blockingStubMap = new HashMap<String, GrpcCommonServiceBlockingStub>();
			// The method is synchronized, so the contains, create and put steps run as one unit
			// and concurrent callers for one key get the same stub; both lookup methods lock the
			// same instance, so they also wait on each other.
			if(blockingStubMap.containsKey(key))
				stub = blockingStubMap.get(key);
			else{
				stub = (GrpcCommonServiceBlockingStub) GrpcClient.getCustomStub(address, port, GrpcCommonServiceBlockingStub.class);
				blockingStubMap.put(key, stub);
			}
			return stub;
		}
		return null;
	}
	
	
	/**
	 * 
	 * @param address IP地址
	 * @param port 端口
	 * @return GrpcCommonServiceStub 
	 * （RPC客户端异步式访问对象），地址为空或端口为0时返回null
	 */
	private synchronized GrpcCommonServiceStub getServiceStub(String address, int port){
		if(!StringUtils.isEmpty(address) && port != 0){
			GrpcCommonServiceStub stub = null;
			String key = address + "-" + port;
			if(serviceStubMap == null)
				serviceStubMap = new HashMap<String, GrpcCommonServiceStub>();
			if(serviceStubMap.containsKey(key))
				stub = serviceStubMap.get(key);
			else{
				stub = (GrpcCommonServiceStub) GrpcClient.getCustomStub(address, port, GrpcCommonServiceStub.class);
				serviceStubMap.put(key, stub);
			}
			return stub;
		}
		return null;
	}

	/**
	 *
	 * @Title: callSimpleFunc
	 * @param rpcServer RPC服务对象
	 * @param msg 请求信息对象
	 * @return GrpcMessage 响应信息，RPC对象初始化失败时返回null
	 */
	@Override
	public GrpcMessage callSimpleFunc(VoRpcServer rpcServer, VoMsg msg) {
		// rpcServer must not be null, because its IP and port are read before any check.
		GrpcCommonServiceBlockingStub stub = getBlockintStub(rpcServer.getIp(), rpcServer.getPort());
		if(stub != null){
			// Only the context field is set, holding the fastjson serialization of msg; the binary
			// content field stays empty.
			GrpcMessage request = GrpcMessage.newBuilder().setContext(JSONObject.toJSONString(msg)).build();
			// A blocking unary call: the calling thread waits until the server returns its single
			// response.
			return stub.simpleHandle(request);
		}
		else
			TdLog.error(CommonConstant.ERROR_RPCSTUB_INITFAIL);
		
		return null;
	}

	/**
	 * 
	 * @Title: callDoubleStreamFunc
	 * @Description: 发起RPC双向流请求，可用于实现服务器端异步回调客户端
	 * @param rpcServer RPC服务对象
	 * @param clientObserver 客户端流处理对象
	 * @return Observer 请求流处理对象，RPC对象初始化失败时返回null
	 */
	@Override
	public Observer callDoubleStreamFunc(VoRpcServer rpcServer, Observer clientObserver){
		GrpcCommonServiceStub stub = getServiceStub(rpcServer.getIp(), rpcServer.getPort());
		if(stub != null){
			// Server replies go to clientObserver's stream observer, while the stub returns the
			// outgoing request stream, wrapped so the caller can use sendMsg on it. Linking it as
			// clientObserver's responseObserver lets the receiving side answer on the same call.
			// If clientObserver was built with the no-argument constructor, replies reach its own
			// onNext.
			Observer requestObserver = new Observer(stub.bidirectionalStreamingHandle(clientObserver.getStreamObserver()));
			clientObserver.setResponseObserver(requestObserver);
			return requestObserver;
		}else
			TdLog.error(CommonConstant.ERROR_RPCSTUB_INITFAIL);
		
		return null;
	}

	/**
	 * 
	 * @Title: callServerStreamFunc
	 * @Description: 发起RPC服务器端流定向请求，可用于回传大量数据
	 * @param rpcServer RPC服务对象
	 * @param msg 请求信息对象
	 * @param clientObserver 客户端流处理对象
	 */
	@Override
	public void callServerStreamFunc(VoRpcServer rpcServer, VoMsg msg, Observer clientObserver) {
		GrpcCommonServiceStub stub = getServiceStub(rpcServer.getIp(), rpcServer.getPort());
		if(stub != null){
			GrpcMessage request = GrpcMessage.newBuilder().setContext(JSONObject.toJSONString(msg)).build();
			// Asynchronous: the method returns at once, and every streamed response arrives at
			// clientObserver's stream observer.
			stub.serverStreamingHandle(request, clientObserver.getStreamObserver());
		}
		else
			TdLog.error(CommonConstant.ERROR_RPCSTUB_INITFAIL);
	}
	
	/**
	 * 
	 * @Title: callClientStreamFunc
	 * @Description: 发起RPC客户端流异步请求，开启客户端流传输通道
	 * @param rpcServer RPC服务对象
	 * @param clientObserver 客户端流处理对象
	 * @return Observer 请求流处理对象，RPC对象初始化失败时返回null
	 */
	@Override
	public Observer callClientStreamFunc(VoRpcServer rpcServer, Observer clientObserver){
		GrpcCommonServiceStub stub = getServiceStub(rpcServer.getIp(), rpcServer.getPort());
		Observer clientObserverDown = null;
		if(stub != null){
			// The caller sends through the returned Observer and must call completed() to close
			// the stream. The server's reply goes to clientObserver's stream observer. Unlike the
			// bidirectional call, no responseObserver link is set here.
			clientObserverDown = new Observer(stub.clientStreamingHandle(clientObserver.getStreamObserver()));
		}else
			TdLog.error(CommonConstant.ERROR_RPCSTUB_INITFAIL);
		
		return clientObserverDown;
	}
	
}
