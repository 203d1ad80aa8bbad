/*
 * Keeps one ControlBusClient per ControlbusContext and sends outgoing messages to it by pipeline
 * id. addMap gets a client from the Spring context and stores it under the context, destory shuts
 * clients down, and sendMessage finds the right client by its pipeline id.
 * PipelineSessionManager.createPipeline calls addMap with copies of the client and server
 * contexts. ControlBusManagement.destory calls destory when the stub is a client.
 */
package com.dranonix.pangu.framework.controlbus.core.base;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.core.ControlBusClient;
import com.dranonix.pangu.framework.controlbus.core.listener.MsgCallbackImpl;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @description：ControlBus客户端管理类。负责ControlBus客户单启动、关闭以及系统消息的发布
 */
@Component
public class ControlBusClientManager {
    /**
     * Lookups depend on ControlbusContext equality. loadByContext returns null for a context that
     * was never added.
     */
    private Map<ControlbusContext, ControlBusClient> map = new HashMap<>();
    private Map<ControlbusContext, MsgCallbackImpl> callbackMap = new HashMap<>();

    public ControlBusClientManager() {

    }

    public ControlBusClient loadByContext(ControlbusContext context) {
        return this.map.get(context);
    }

    public MsgCallbackImpl loadCallBackByContext(ControlbusContext context) {
        return callbackMap.get(context);
    }

    /**
     * 启动ControlBus客户端。如果本地已存在该客户端，则先销毁该客户端，再重新初始化该客户端。保证本地至多存在一个客户端
     * instance
     * 
     */
    public void addMap(ControlbusContext context, ControlbusContext server) {
        // The client is whatever bean the Spring context returns for ControlBusClient. It is
        // initialized with the server context; the client context is used only as the map key.
        ControlBusClient controlBusClient = ApplicationContextHolder.getContext().getBean(ControlBusClient.class);
        // 如果该客户端已存在，则先销毁
        if (map.containsKey(context)) {
            // The old client is destroyed before the new one replaces it under the same key, so
            // the replaced instance is shut down rather than just dropped from the map.
            map.get(context).destory();
        }
        controlBusClient.initialize(server);
        map.put(context, controlBusClient);
    }

    /**
     * ControlBus客户端销毁
     * 
     */
    public void destory(ControlbusContext... contextList) {
        // Each context has its own try, so a failing or missing client is logged and the remaining
        // contexts are still destroyed.
        for (ControlbusContext controlbusContext : contextList) {
            try {
                ControlBusClient controlBusClient = map.get(controlbusContext);
                controlBusClient.destory();
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", "ControlBusClientManager.initialize", e);
            }
        }
    }

    /**
     * 系统消息发布
     * 
     */
    public MsgResultVo sendMessage(MsgResultVo msgResultVo, String entityString, ControlBusBinaryData data) {
        // The returned object is new and carries only the success flag; nothing from the client's
        // send is copied into it.
        MsgResultVo msgResultRetVo = new MsgResultVo();
        // todo key没有、key存在api为null的情况，需作出相应处理
        String pipelineId = msgResultVo.getPipelineId();

        boolean sent = false;
        // Scans every key and sends once, through the first context whose pipelineId equals the
        // message's, then stops scanning.
        for (ControlbusContext key : map.keySet()) {
            if (key.getPipelineId().equals(pipelineId)) {
                map.get(key).sendMessage(msgResultVo, entityString, data);
                sent = true;
                break;
            }
        }

        // Success is reported only when a context matches the pipelineId.
        msgResultRetVo.setIsSuccess(sent);
        return msgResultRetVo;
    }

}
