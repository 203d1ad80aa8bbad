/*
 * Adapts the control bus's messages to gRPC's StreamObserver of GrpcMessage, and works in two
 * directions. Outbound, each sendMsg variant builds a GrpcMessage from JSON text, bytes or both
 * and writes it to the wrapped streamObserver, and completed() closes that stream. Inbound, the
 * StreamObserver callbacks only log what arrives. The no-argument constructor makes an instance
 * its own target, so it can be handed to ControlBusBase as a receiver. The one-argument
 * constructor wraps a request stream returned by a stub.
 */
package com.dranonix.pangu.framework.controlbus.base;

import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.controlbus.common.CommonConstant;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.stub.StreamObserver;

/**
 * 控制总线客户端观察者
 */
public class Observer implements StreamObserver<GrpcMessage> {
	/**
	 * 发送消息所用的流对象
	 */
	private StreamObserver streamObserver;
	
	/**
	 * Set by ControlBusBase.callDoubleStreamFunc to the request-side Observer of the same call;
	 * otherwise it stays null.
	 */
	private Observer responseObserver;
	
	public void setResponseObserver(Observer observer){
		this.responseObserver = observer;
	}
	
	public Observer getResponseObserver(){
		return responseObserver;
	}
	
	public void setStreamObserver(StreamObserver streamObserver){
		this.streamObserver = streamObserver;
	}
	
	public StreamObserver getStreamObserver(){
		return streamObserver;
	}
	

	/**
	 * 构造方法
	 * @param streamObserver
	 */
	public Observer(StreamObserver streamObserver) {
		this.streamObserver = streamObserver;
	}


	public Observer() {
		// Self-reference: gRPC delivers into this object's onNext, onError and onCompleted.
		// Calling sendMsg on such an instance therefore only feeds its own onNext, which logs the
		// context.
		streamObserver = this;
	}


	/**
	 *
	 * @param msg
	 */
	public void sendMsg(VoMsg msg) {
		sendMsg(JSONObject.toJSONString(msg));
	}

	/**
	 *
	 * @param msg
	 * @param byteMsg 为null时只发送msg
	 */
	public void sendMsg(VoMsg msg, ByteString byteMsg) {
		// A null byteMsg sends a context-only message; otherwise the JSON and the bytes travel
		// together in one message.
		if(byteMsg != null)
			sendMsg(byteMsg, JSONObject.toJSONString(msg));
		else
			sendMsg(JSONObject.toJSONString(msg));
	}
	
	/**
	 * 
	 * @param context
	 */
	public void sendMsg(String context) {
		GrpcMessage message = GrpcMessage.newBuilder().setContext(context).build();
		streamObserver.onNext(message);
	}
	
	/**
	 * 
	 * @param content
	 */
	public void sendMsg(ByteString content) {
		GrpcMessage message = GrpcMessage.newBuilder().setContent(content).build();
		streamObserver.onNext(message);
	}

	/**
	 * 
	 * @param content
	 * @param context
	 */
	public void sendMsg(ByteString content, String context){
		GrpcMessage message = GrpcMessage.newBuilder().setContext(context).setContent(content).build();
		streamObserver.onNext(message);
	}
	
	/**
	 * Closes the outbound stream. For a self-targeting instance this calls its own onCompleted,
	 * which only logs.
	 */
	public void completed() {
		streamObserver.onCompleted();
	}
	
	@Override
	public void onCompleted() {
		TdLog.info("onCompleted");	
	}

	@Override
	public void onNext(GrpcMessage grpcMessage) {
		// Only the context text is logged, and any binary content is ignored; a subclass must
		// override this to process messages.
		TdLog.info(grpcMessage.getContext());
	}

	@Override
	public void onError(Throwable throwable) {
		// Stream errors are logged under the CONTROLBUS-ERR-0000 log id.
		TdLog.error(CommonConstant.LOGID_ERR_000, throwable);
	}

}
