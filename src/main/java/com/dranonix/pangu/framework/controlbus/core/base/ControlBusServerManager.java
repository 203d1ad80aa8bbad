/*
 * Holds the control bus servers started for each ControlbusContext, plus shared gRPC lookup maps
 * that other components read and write through the getters and setters. initialize starts one
 * server bean per context and records the first server per context. It then merges the gRPC server
 * implementations found by AnalyzTools.analyzeServers. destory shuts down the recorded servers.
 * Errors are logged per context and never thrown to the caller, and the getters hand out the live
 * maps, so changes made by callers are seen here.
 */
package com.dranonix.pangu.framework.controlbus.core.base;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.core.ControlBusServer;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServerImpl;
import com.dranonix.pangu.framework.controlbus.util.AnalyzTools;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ControlBusServerManager {

    /**
     * Keyed by context. The first server registered for a context stays; later ones are started
     * but not kept.
     */
    private Map<ControlbusContext, ControlBusServer> busServerListMap = new HashMap<>();

    /**
     * Keyed by the names returned from AnalyzTools.analyzeServers. A later initialize never
     * overwrites an existing key.
     */
    private Map<String, GrpcServerImpl> grpcServerImplMap = new HashMap<>();

    /**
     * Reached only through its getter and setter. The setter swaps the whole map, so references
     * taken earlier from getClientLinkMap no longer see new entries.
     */
    private Map<ControlbusContext, ControlbusContext> clientLinkMap = new HashMap<>();

    private Map<String, StreamObserver<GrpcMessage>> observerMap = new HashMap<>();


    public ControlBusServer loadByContext(ControlbusContext context) {
        return this.busServerListMap.get(context);
    }

    /**
     * 初始化ControlBusServer
     *
     * @param contextList ControlbusContex列表
     */
    public void initialize(ControlbusContext... contextList) {
        try {
            for (ControlbusContext context : contextList) {
                try {
                    // Each context asks the Spring context for a ControlBusServer bean. The inner
                    // try lets one context fail without skipping the rest.
                    ControlBusServer controlBusServer = ApplicationContextHolder.getContext().getBean(ControlBusServer.class);
                    // todo 待思考是否初始化多次
                    controlBusServer.startServer(context);
                    // startServer runs before this check, so calling initialize twice with the
                    // same context calls startServer again while the map keeps the first server.
                    if (!busServerListMap.containsKey(context)) {
                        busServerListMap.put(context, controlBusServer);
                    }
                } catch (Exception e) {
                    TdLog.error("CORE-ERR-0001", "ControlBusServerManager.initialize", e);
                }
            }
            // The gRPC implementations are merged once per call, after all contexts, even if every
            // context failed.
            Map<String, GrpcServerImpl> map = AnalyzTools.analyzeServers();
            for (String key : map.keySet()) {
                if (!grpcServerImplMap.containsKey(key)) {
                    grpcServerImplMap.put(key, map.get(key));
                }
            }
        } catch (Exception e) {
            // A failure while merging the analyzed servers is logged.
            TdLog.error("CORE-ERR-0001", "ControlBusServerManager.initialize", e);
        }

    }

    public void destory(ControlbusContext... contextList) {
        try {
            for (ControlbusContext context : contextList) {
                // A context with no server is skipped; a failing server does not stop the others.
                ControlBusServer server = loadByContext(context);
                if (server == null) {
                    continue;
                }
                try {
                    server.destory();
                } catch (Exception e) {
                    TdLog.error("CORE-ERR-0001", "server.destory", e);
                }
            }
        } catch (Exception e) {
            // The outer catch only sees errors outside the per-server call, such as iterating a
            // null contextList.
            TdLog.error("CORE-ERR-0001", "server.destory", e);
        }

    }

    /**
     * Returns the live map, not a copy, so entries callers add change what later lookups see.
     */
    public Map<String, GrpcServerImpl> getGrpcServerImplMap() {
        return this.grpcServerImplMap;
    }

    public Map<ControlbusContext, ControlbusContext> getClientLinkMap() {
        return clientLinkMap;
    }

    public void setClientLinkMap(Map<ControlbusContext, ControlbusContext> clientLinkMap) {
        this.clientLinkMap = clientLinkMap;
    }

    public Map<String, StreamObserver<GrpcMessage>> getObserverMap() {
        return observerMap;
    }

    /**
     * Replaces the whole map, so entries held in the previous map are no longer reachable through
     * this manager.
     */
    public void setObserverMap(Map<String, StreamObserver<GrpcMessage>> observerMap) {
        this.observerMap = observerMap;
    }
}
