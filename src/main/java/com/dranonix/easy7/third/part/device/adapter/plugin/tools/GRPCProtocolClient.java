package com.dranonix.easy7.third.part.device.adapter.plugin.tools;

import com.alibaba.fastjson.JSON;
import com.dranonix.easy7.third.part.device.adapter.common.GrpcBinaryData;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.listener.ConfigCallback;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.GRPCProtocolEntity;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.listener.ProtCallbackListener;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.vo.CallbackMessageVo;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.concurrent.CountDownLatch;

/**
 * @描述 grpc客户端
 */
public class GRPCProtocolClient {

    /**
     * 执行GRPC协议
     *
     * @param entity GRPC协议实体
     * @return RestApiResultVo
     */
    public static RestApiResultVo executeGRPCProtocol(GRPCProtocolEntity entity) {
        // The service bean is looked up from the application context on each call.
        DevCtlProtManagerService devCtlProtManagerService = ApplicationContextHolder.getBean(DevCtlProtManagerService.class);

        VoRpcServer rpcServer = entity.getVoRpcServer();
        DataInfoVo dataInfoVo = entity.getDataInfoVo();
        // Sets the test flag on the caller's DataInfoVo object itself, not a copy made here.
        dataInfoVo.setTestFlag(1);
        ProtCallbackListener callback = new ProtCallbackListener() {
            private CallbackMessageVo callbackMessageVo;


            @Override
            public void onMessage(CallbackMessageVo vo) {
                // Only the latest message is kept. onComplete hands that one to the callback.
                callbackMessageVo =vo;
                // normal message
            }

            @Override
            public void onError(Throwable t) {
                TdLog.error("",t);
                // exception
            }

            @Override
            public void onComplete() {
                // The handler may also run when no onMessage came before completion. If no message
                // arrived, callbackMessageVo is still null here.
                if(entity.getCallBack() != null){
                    GrpcBinaryData grpcBinaryData  =new GrpcBinaryData();
                    if (callbackMessageVo != null) {
                        grpcBinaryData.initialize(callbackMessageVo.getContext());
                    }
                    entity.getCallBack().handler(grpcBinaryData, callbackMessageVo);
                    // Destroyed as soon as the handler returns, so the handler must not keep
                    // grpcBinaryData for later use.
                    grpcBinaryData.destroy();
                }
            }

        };
        // Returns devController's result directly. The protocol callback fires through the
        // listener.
        return devCtlProtManagerService.devController(rpcServer, dataInfoVo, callback);
    }

    /**
     * 执行GRPC协议
     *
     * @param entity RPC协议实体
     * @return RestApiResultVo 返回结果
     */
    public static RestApiResultVo executeGRPCProtocol(GRPCProtocolEntity entity, ProtCallbackListener listener) {
        DevCtlProtManagerService devCtlProtManagerService = ApplicationContextHolder.getBean(DevCtlProtManagerService.class);

        VoRpcServer rpcServer = entity.getVoRpcServer();
        DataInfoVo dataInfoVo = entity.getDataInfoVo();
        dataInfoVo.setTestFlag(1);
        ProtCallbackListener callback  =null;
        CountDownLatch count = new CountDownLatch(1);
        ConfigCallback configCallback =  new ConfigCallback();

        // Without a listener, ConfigCallback receives the messages through the latch handed to it.
        // For an asynchronous protocol its result replaces devController's return value.
        if(listener == null){
            count = new CountDownLatch(1);
            configCallback.setCount(count);
            callback =configCallback;
        }else{
            callback = listener;
        }

        RestApiResultVo restApiResultVo = devCtlProtManagerService.devController(rpcServer, dataInfoVo, callback);
        if(listener ==null){
            // An accepted asynchronous protocol (ctl_mode 1) answers ConfigCallback after devController returns, so
            // its end is awaited; a synchronous one's answer is devController's result.
            if (!restApiResultVo.checkSuccess() || JSON.parseObject(dataInfoVo.getProtJson()).getIntValue("ctl_mode") != 1) {
                return restApiResultVo;
            }
            try {
                count.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return configCallback.getResult();
        }else{
            return restApiResultVo;
        }

    }



}
