/*
 * Runs the client side of the control bus over gRPC. initialize opens a plaintext channel to the
 * context's host and port and builds a blocking stub and an async stub. It then opens a
 * bidirectional stream whose first message, create_session, makes the server register this client
 * so it can push to it. Synchronous sends use callSimpleFun's blocking unary call, and stream
 * sends go out as "request" commands on requestStreamObserver. Every message received on the
 * stream is decoded as MsgResultVo and published as a MessageEvent. The bean is prototype-scoped,
 * so each instance owns its channel, stubs and stream. destory completes the stream first and then
 * closes the channel.
 */
package com.dranonix.pangu.framework.controlbus.core.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.controlbus.common.CommonConstant;
import com.dranonix.pangu.framework.controlbus.core.ControlBusClient;
import com.dranonix.pangu.framework.controlbus.core.event.MessageEvent;
import com.dranonix.pangu.framework.controlbus.listener.CtlBusCallback;
import com.dranonix.pangu.framework.controlbus.vo.AuthType;
import com.dranonix.pangu.framework.controlbus.vo.ControlBaseEntity;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.lang.reflect.Constructor;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 控制总线客户段方式
 *
 */
@Component
@Scope("prototype")
public class GrpcClientImpl implements ControlBusClient {

    /**
     * Shared by both stubs; created in initialize and closed in destory.
     */
    private ManagedChannel channel;

    private GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub blockingStub = null;
    private GrpcCommonServiceGrpc.GrpcCommonServiceStub commonServiceStub = null;

    /**
     * Request half of the stream; null until buildStreamLink runs, and used by the stream
     * sendMessage and by destory.
     */
    StreamObserver<GrpcMessage> requestStreamObserver = null;

    /**
     * 本客户端的自定义认证信息（CUSTOMIZE时发送其token）
     */
    private AuthType.AuthVo authVo;

    /**
     * grpc初始化
     * @param context   链接上下文（连接地址等信息）
     * @return
     */
    @Override
    public boolean initialize(ControlbusContext context) {
        // The flag is set before buildStreamLink, so a failure while opening the stream is only
        // logged and initialize still returns true; a failure building the channel or stubs
        // returns false.
        boolean initialized = false;
        try{
            String ip = context.getHostName();
            int port = context.getPort();
            channel = ManagedChannelBuilder.forAddress(ip, port).usePlaintext().build();
            // Both stubs are built from their declared (Channel) constructors by reflection, with
            // setAccessible so a non-public constructor can be called.
            Constructor blockingStubConstructor = GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub.class.getDeclaredConstructor(Channel.class);
            blockingStubConstructor.setAccessible(true);
            blockingStub = (GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub)blockingStubConstructor.newInstance(channel);
            Constructor stubConstructor = GrpcCommonServiceGrpc.GrpcCommonServiceStub.class.getDeclaredConstructor(Channel.class);
            stubConstructor.setAccessible(true);
            commonServiceStub = (GrpcCommonServiceGrpc.GrpcCommonServiceStub)stubConstructor.newInstance(channel);
            initialized = true;
            // Called on this rather than through a Spring proxy, so @Async does not apply here and
            // the stream is opened on the caller's thread before initialize returns.
            buildStreamLink(context);
        }catch (Exception e){
            TdLog.error("CORE-ERR-0001", "GrpcClientImpl。initialize" + e);
        }
        return initialized;
    }

    @Override
    public void destory() {
        // Completing the request side first lets the server's onCompleted end its side of the
        // stream.
        if (requestStreamObserver != null) {
            try {
                requestStreamObserver.onCompleted();
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", "destory:" + e);
            }
        }
        try {
            // Graceful shutdown waits up to AWAIT_TIMEOUT seconds; if calls are still running
            // after that, shutdownNow cancels them.
            if (!channel.shutdown().awaitTermination(CommonConstant.AWAIT_TIMEOUT, TimeUnit.SECONDS)) {
                channel.shutdownNow();
            }
        }
        catch (Exception e){
            TdLog.error("CORE-ERR-0001", "destory:" + e);
            // Reached when shutdown or the wait throws, including when initialize never created a
            // channel.
            if (channel != null) {
                channel.shutdownNow();
            }
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 同步方式发送消息
     * @param type          认证方式
     * @param isSync        是否是同步
     * @param entityString  实际发送消息
     * @param data          二进制数据
     * @return              状态消息
     */
    @Override
    public MsgResultVo sendMessage(AuthType type, Boolean isSync, String entityString, ControlBusBinaryData data) {
        ControlBaseEntity baseEntity = new ControlBaseEntity();
        baseEntity.setAuthType(type);
        // CUSTOMIZE sends the token from setAuthVo, so authVo must be set before such a send;
        // every other type sends the configured default token.
        baseEntity.setToken(AuthType.CUSTOMIZE == type ? authVo.getToken()
                : (String) ConfigManager.getPropertyById(CommonConstant.DEFAULT_NO_PERMISSION_TOKEN));
        baseEntity.setParams(entityString);
        //获取消息回复
        MsgResultVo vo = new MsgResultVo();
        // data must not be null, but its payload may be; the reply is whatever callSimpleFun
        // decodes.
        vo = callSimpleFun(JSONObject.toJSONString(baseEntity), data.getData());

        return vo;
    }

    /**
     * 异步方式发送消息
     * @param type          认证方式
     * @param isSync        是否是同步
     * @param entityString  实际发送消息
     * @param data          二进制数据
     * @param callback     回调方法参数
     * @return              状态消息
     */
    @Override
    public MsgResultVo sendMessage(AuthType type, Boolean isSync, String entityString, ControlBusBinaryData data, CtlBusCallback callback) {
        MsgResultVo vo = new MsgResultVo();
        ControlBaseEntity baseEntity = new ControlBaseEntity();
        baseEntity.setSessionId(UUID.randomUUID().toString());
        if(data.getIsData()){
            baseEntity.setData(true);
        }

        return vo;
    }


    /**
     * 同步发送（grpc）
     * @param context
     * @param content
     * @return
     */
    public MsgResultVo callSimpleFun(String context, ByteString content) {
        GrpcMessage response = null;
        MsgResultVo msgResultVo = new MsgResultVo();
        try{
            // Protobuf builders reject null, so content is only set when there is a payload.
            if (null == content ) {
                response = this.blockingStub.simpleHandle(GrpcMessage.newBuilder().setContext(context).build());
            } else {
                response = this.blockingStub.simpleHandle(GrpcMessage.newBuilder().setContext(context).setContent(content).build());
            }

            if (response != null) {
                // The server's reply JSON becomes the result; on any RPC or parse error the empty
                // MsgResultVo is returned with isSuccess unset.
                msgResultVo =  JSON.parseObject(response.getContext(), MsgResultVo.class);
            }
        }
        catch(Exception e){
            TdLog.error("CORE-ERR-0001", "callSimpleFun:" + e);
        }
        return msgResultVo;
    }

    /**
     * 异步链接服务端
     * @param controlbusContext 上下文
     */
    @Async("panguAsyncExecutor")
    public void buildStreamLink(ControlbusContext controlbusContext){
        ControlBaseEntity baseEntity = new ControlBaseEntity();
        // The server treats create_session as registration: it stores this context and its
        // response observer under the context's pipeline id.
        baseEntity.setCmd("create_session");
        baseEntity.setContext(controlbusContext);
        requestStreamObserver = this.commonServiceStub.bidirectionalStreamingHandle(new StreamObserver<GrpcMessage>() {

            @Override
            public void onNext(GrpcMessage streamResponse) {
                // Both pushMessage pushes and replies to "request" commands arrive here, all
                // decoded as MsgResultVo.
                MsgResultVo vo = JSON.parseObject(streamResponse.getContext(), MsgResultVo.class);
                // 引入自定义事件
                MessageEvent messageEvent = new MessageEvent(this, vo);
                ApplicationContextHolder.getContext().publishEvent(messageEvent);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCompleted() {
            }
        });

        String context = JSONObject.toJSONString(baseEntity);
        // This must be the first message on the stream, so the server registers the client before
        // any push or request.
        requestStreamObserver.onNext(GrpcMessage.newBuilder().setContext(context).build());
    }


    /**
     * 异步方法发送消息，通过responseObserver
     * @param msgResultVo   消息状态
     * @param entityString  实际信息
     * @param data          二进制数据
     */
    @Override
    public void sendMessage(MsgResultVo msgResultVo, String entityString, ControlBusBinaryData data) {
        // Needs buildStreamLink to have run. The server passes params to its handler's
        // exchangeInfo, and the answer comes back asynchronously through onNext as a MessageEvent
        // rather than as a return value.
        ControlBaseEntity baseEntity = new ControlBaseEntity();
        baseEntity.setParams(entityString);
        baseEntity.setCmd("request");
        String context = JSONObject.toJSONString(baseEntity);
        requestStreamObserver.onNext(GrpcMessage.newBuilder().setContext(context).build());
    }

    public ManagedChannel getChannel() {
        return channel;
    }

    @Override
    public void setAuthVo(AuthType.AuthVo authVo) {
        // Only read when sendMessage is called with AuthType.CUSTOMIZE.
        this.authVo = authVo;
    }
}
