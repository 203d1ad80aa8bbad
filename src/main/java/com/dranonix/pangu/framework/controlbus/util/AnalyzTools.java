/*
 * Inspects the Spring context, through ApplicationContextHolder, for beans annotated with
 * ControlBusServer or ControlBusClient. analyzeServers maps each server annotation's serverName to
 * its bean cast to GrpcServerImpl, and analyze reports whether the application acts as a server or
 * a client. Failures while reading the context are logged rather than thrown, and the result built
 * so far is returned, so the context must already be available when these methods run.
 */
package com.dranonix.pangu.framework.controlbus.util;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.annotations.ControlBusClient;
import com.dranonix.pangu.framework.controlbus.annotations.ControlBusServer;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServerImpl;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusStubVo;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.annotation.AnnotationUtils;

/**
 * @ClassName: AnalyzTools
 * @Description: Analysis the class objects
 */
public final class AnalyzTools {

    /**
     * Throws even when reached by reflection, so the class is used only through its static
     * helpers.
     */
    private AnalyzTools(){
        throw new UnsupportedOperationException();
    }

    // 分析客户端
    private static Map analyzeClients() {
        Map bindClientMap = new HashMap();
        try {
            Map<String,Object> clientBeans = ApplicationContextHolder.getContext().getBeansWithAnnotation(ControlBusClient.class);
            for (Map.Entry<String, Object> entry : clientBeans.entrySet()) {
                Object bean = entry.getValue();
                ControlBusClient annotation = AnnotationUtils.findAnnotation(bean.getClass(), ControlBusClient.class);
                if (annotation == null) {
                    continue;
                }
                annotation.serverName();
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", "analyzeClients getBindService", e);
        }
        return bindClientMap;
    }

    // 分析服务端
    public static Map<String, GrpcServerImpl> analyzeServers() {
        Map<String, GrpcServerImpl> bindServiceImplMap = new HashMap<>();
        try {
            Map<String,Object> serverBeans = ApplicationContextHolder.getContext().getBeansWithAnnotation(ControlBusServer.class);
            for (Map.Entry<String, Object> entry : serverBeans.entrySet()) {
                Object bean = entry.getValue();
                // findAnnotation also searches superclasses and interfaces; a bean where the
                // annotation is still not found is skipped rather than mapped.
                ControlBusServer annotation = AnnotationUtils.findAnnotation(bean.getClass(), ControlBusServer.class);
                if (annotation == null) {
                    continue;
                }
                String serverName = annotation.serverName();
                // When two beans share a serverName, only the one put last stays in the map. A
                // bean that is not a GrpcServerImpl throws ClassCastException, which ends the loop
                // and returns the entries added so far.
                bindServiceImplMap.put(serverName,
                        (GrpcServerImpl)ApplicationContextHolder.getContext()
                                .getBean(bean.getClass()));
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", "grpcServer getBindService", e);
        }
        return bindServiceImplMap;
    }

    // 判断类对象角色
    public static ControlBusStubVo analyze() {
        ControlBusStubVo vo = new ControlBusStubVo();
        vo.setIsClient(false);
        vo.setIsServer(false);

        try {
            Map<String,Object> serverBeans = ApplicationContextHolder.getContext().getBeansWithAnnotation(ControlBusServer.class);
            Map<String,Object> clientBeans = ApplicationContextHolder.getContext().getBeansWithAnnotation(ControlBusClient.class);

            // Server wins over client: with both kinds of annotated beans present, isServer is
            // true and isClient stays false; with neither, both stay false.
            if(serverBeans != null && serverBeans.size() > 0) {
                vo.setIsServer(true);
            } else if(clientBeans != null && clientBeans.size() > 0) {
                vo.setIsClient(true);
            }

        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", "grpcServer getBindService", e);
        }

        return vo;
    }
}
