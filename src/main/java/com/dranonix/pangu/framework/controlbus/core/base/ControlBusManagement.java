/*
 * Fronts the server, client and pipeline managers. initialize starts servers for the given
 * contexts, destory shuts down clients and then servers, and the two lookup methods turn a service
 * name into the servers or clients of its pipelines. AnalyzTools.analyze decides which roles apply
 * on each call: its stub flags say whether this process acts as server, client or both. Clients
 * are not started here; they are created when PipelineSessionManager.createPipeline calls
 * ControlBusClientManager.addMap.
 */
package com.dranonix.pangu.framework.controlbus.core.base;

import com.dranonix.pangu.framework.controlbus.core.ControlBusClient;
import com.dranonix.pangu.framework.controlbus.core.ControlBusServer;
import com.dranonix.pangu.framework.controlbus.util.AnalyzTools;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusStubVo;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControlBusManagement {

    @Autowired
    private PipelineSessionManager pipelineSessionManager;

    @Autowired
    private ControlBusServerManager controlBusServerManager;

    @Autowired
    private ControlBusClientManager controlBusClientManager;

    public void initialize(ControlbusContext... contextList) {
        // A null or empty list is logged and ignored, so no server is started.
        if (null == contextList || contextList.length == 0) {
            TdLog.error("CORE-ERR-0001", "ControlBusManagement.initialize.contextList is null");
            return;
        }
        ControlBusStubVo controlBusStubVo = AnalyzTools.analyze();

        // Only the server role is started here, even when getIsClient is also true.
        if (controlBusStubVo.getIsServer()) {
            controlBusServerManager.initialize(contextList);
        }

    }

    public void destory(ControlbusContext... contextList) {
        if (null == contextList || contextList.length == 0) {
            return;
        }
        ControlBusStubVo controlBusStubVo = AnalyzTools.analyze();
        // Clients are destroyed before servers. Each manager catches and logs its own failures, so
        // an error in one role does not stop the other.
        if (controlBusStubVo.getIsClient()) {
            controlBusClientManager.destory(contextList);
        }
        if (controlBusStubVo.getIsServer()) {
            controlBusServerManager.destory(contextList);
        }

    }

    /**
     * 根据名字获取得该服务的服务列表
     *
     * @param name 服务名
     */
    public List<ControlBusServer> getServerListByName(String name) {
        List<PipelineSession> pipelineSessionList = pipelineSessionManager.loadPipelineByName(name);
        List<ControlBusServer> list = new ArrayList<>();
        // Each entry is looked up by the session's client context. The list keeps one slot per
        // pipeline and holds null where the server map has no such key.
        pipelineSessionList.forEach(pipeline -> {
            list.add(controlBusServerManager.loadByContext(pipeline.getControlBusClient()));
        });
        return list;

    }

    /**
     * 根据名字获取得该服务的客户端
     *
     * @param name 服务名
     */
    public List<ControlBusClient> getClientListByName(String name) {
        List<PipelineSession> pipelineSessionList = pipelineSessionManager.loadPipelineByName(name);
        List<ControlBusClient> list = new ArrayList<>();
        // Same walk as above, against the client map. A name with no pipelines yields an empty
        // list, because loadPipelineByName returns an empty list for it.
        pipelineSessionList.forEach(pipeline -> {
            list.add(controlBusClientManager.loadByContext(pipeline.getControlBusClient()));
        });
        return list;

    }

    public ControlBusServerManager getControlBusServerManager() {
        return controlBusServerManager;
    }

    public ControlBusClientManager getControlBusClientManager() {
        return controlBusClientManager;
    }

}
