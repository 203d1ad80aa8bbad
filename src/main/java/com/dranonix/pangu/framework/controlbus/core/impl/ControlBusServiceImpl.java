/*
 * Runs the server side of the control bus over gRPC. startServer binds a GrpcServiceImpl, tagged
 * with the context's server name, to the configured port. It registers a JVM shutdown hook that
 * calls stop, and parks a background thread in awaitTermination so the call returns at once.
 * pushMessage uses state that GrpcServiceImpl fills in ControlBusServerManager when a client sends
 * create_session. It finds the client by server name, takes that client's open response stream by
 * pipeline id, and writes a JSON MsgResultVo onto it. A client that never opened a stream cannot
 * receive pushes.
 */
package com.dranonix.pangu.framework.controlbus.core.impl;

import com.alibaba.fastjson.JSON;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.core.ControlBusServer;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusServerManager;
import com.dranonix.pangu.framework.controlbus.core.listener.MsgCallback;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBaseVo;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 控制总线服务段方式
 *
 */
@Component
public class ControlBusServiceImpl implements ControlBusServer {
    /**
     * The running gRPC server; it stays null until startServer succeeds, and while it is null stop
     * and blockUntilShutdown do nothing.
     */
    private Server server;


    /**
     * Assigned only after the server has started and the watcher thread is running, so it stays
     * null when startServer throws.
     */
    private ControlbusContext controlbusContext;

    /**
     * 启动服务（grpc方式）
     * @param context
     */
    @Override
    public void startServer(ControlbusContext context) {
        // The context's message size is taken as megabytes: 4 gives 4 * 1024 * 1024 = 4,194,304
        // bytes as the inbound limit. Because the product is an int, a value of 2048 or more
        // overflows.
        try {
            //启动服务并绑定服务
            ServerBuilder serverBuilder = ServerBuilder.forPort(context.getPort())
                    .maxInboundMessageSize(context.getMessageSize() * 1024 * 1024);
            // Each started server gets its own service instance; the server name set on it is the
            // key the service uses to pick its GrpcServerImpl handler from
            // ControlBusServerManager.
            BindableService bindableService = new GrpcServiceImpl();
            ((GrpcServiceImpl) bindableService).setServerName(context.getServerName());
            serverBuilder.addService(bindableService);
            // start() binds the port; a bind failure throws here and is rethrown below as
            // IllegalStateException.
            server = serverBuilder.build().start();
            //在关闭的时候退出服务，防止占用端口
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                stop();
            }));
            // awaitTermination blocks, so it runs on its own thread; that thread ends once the
            // server has terminated after shutdown.
            new Thread(() -> {
                try {
                    blockUntilShutdown();
                } catch (Exception e1) {
                    TdLog.error("CORE-ERR-0001", "grpcServer blockUntilShutdown", e1);
                    // Restores the interrupt flag so the thread's interrupted state is not lost.
                    Thread.currentThread().interrupt();
                }
            }).start();

            controlbusContext = context;
        }
        catch (Exception e){
            TdLog.error("CORE-ERR-0001","startServer:" + e);
            // The caller sees the failure, and controlbusContext keeps its previous value.
            throw new IllegalStateException("startServer failed", e);
        }
    }

    /***
     * 阻塞直到服务关闭
     * @throws InterruptedException
     */
    public void blockUntilShutdown() throws InterruptedException {
        if (server != null) {
            // Returns only after shutdown has been requested and all calls have finished.
            server.awaitTermination();
        }
    }

    /**
     * 关闭服务
     */
    public void stop() {
        if (this.server != null) {
            // shutdown refuses new calls but lets calls in progress finish; it does not wait for
            // them.
            this.server.shutdown();
        }
    }

    @Override
    public void destory() {
        // Delegates to stop, so it also returns without waiting for termination.
        stop();
    }

    /**
     * 发送反馈信息
     * @param context   关联服务端和客户端标识
     * @param entityString  发送的消息内容
     * @param callback      回调类
     * @return
     */
    @Override
    public MsgResultVo pushMessage(ControlBusBaseVo context, String entityString, MsgCallback callback) {
        ControlBusServerManager manager = ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class);
        Map<ControlbusContext, ControlbusContext> clientLinkMap = manager.getClientLinkMap();
        String pipelineId = null;
        // Keys are the contexts registered on create_session; the first one whose server name
        // matches wins, so when several clients share a name only one receives the push.
        for(ControlbusContext clientContext : clientLinkMap.keySet()){
            if(clientContext.getServerName().equals(context.getServerName())){
                pipelineId = clientContext.getPipelineId();
                break;
            }
        }
        MsgResultVo vo = new MsgResultVo();
        // With no matching client nothing is sent, and the returned result has isSuccess left
        // unset.
        if (StringUtils.isEmpty(pipelineId)) {
            return vo;
        }
        // This is the server-side response half of that client's stream, stored by GrpcServiceImpl
        // under the pipeline id.
        StreamObserver<GrpcMessage> responseObserver = ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class).getObserverMap().get(pipelineId);
        // The client reads every stream message as a MsgResultVo; its pipelineId routes the client's answer back.
        MsgResultVo pushVo = new MsgResultVo();
        pushVo.setIsSuccess(true);
        pushVo.setParams(entityString);
        pushVo.setPipelineId(pipelineId);

        GrpcMessage message = GrpcMessage.newBuilder().setContext(JSON.toJSONString(pushVo)).build();
        // onNext is called without onCompleted, so the stream stays open for later pushes and
        // replies.
        responseObserver.onNext(message);
        // Success here only means the message was handed to the stream, not that the client
        // handled it.
        vo.setIsSuccess(true);

        return vo;
    }

    public ControlbusContext getControlbusContext() {
        return controlbusContext;
    }
}
