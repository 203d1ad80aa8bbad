/*
 * Creates and tracks pipeline sessions, one per distinct server host, port, server name and client
 * host, and starts the matching client for each. createPipeline builds the id and records it under
 * the client's service name and in the session list. It then has ControlBusClientManager.addMap
 * create the client, and loadPipelineByName reads both structures back. Ids and sessions are added
 * together in one branch, so every id in pipelineMap has a session in sessionList.
 */
package com.dranonix.pangu.framework.controlbus.core.base;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class PipelineSessionManager {

    private List<PipelineSession> sessionList = new ArrayList<>();

    // 客户端互联通道管理器：服务名 -> pipelineId列表
    private Map<String, List<String>> pipelineMap = new HashMap<>();

    public void createPipeline(ControlbusContext client, ControlbusContext server) {
        // Copies are taken so the session and the client manager hold their own contexts. Only the
        // caller's server object is given the id further down.
        ControlbusContext clientCopy = new ControlbusContext();
        ControlbusContext serverCopy = new ControlbusContext();
        BeanUtils.copyProperties(client, clientCopy);
        BeanUtils.copyProperties(server, serverCopy);
        PipelineSession pipelineSession =
                new PipelineSession(clientCopy, serverCopy);
        // Without server host, port, server name and client host no id can be built, so the call
        // returns with no session and no client.
        if (StringUtils.isEmpty(server.getHostName()) ||
                null == server.getPort() || StringUtils.isEmpty(server.getServerName()) ||
                StringUtils.isEmpty(client.getHostName())) {
            return;
        }
        pipelineSession.setPipelineRegulation(server.getHostName(), server.getPort() + "", server.getServerName(),
                client.getHostName());
        String pipelineId = pipelineSession.getPipelineId();
        if (StringUtils.isEmpty(pipelineId)) {
            String serviceinfo =
                    server.getHostName() + ":" + server.getPort() + ":" + server.getServerName() + ":" + client.getHostName();
            TdLog.error("CORE-ERR-0001", "PipelineSessionManager.createPipeline.pipelineId is null===" + serviceinfo);
            return;
        }
        // Ids are grouped by the client's service name, which is not checked above.
        // loadPipelineByName reads this same map.
        if (!pipelineMap.containsKey(client.getServerName())) {
            pipelineMap.put(client.getServerName(), new ArrayList<>());
        }
        List<String> clients = pipelineMap.get(client.getServerName());
        // A map of the known ids is built for the membership check. A repeated id adds neither the
        // id nor a session.
        Map<String, String> existingIds = new HashMap<>();
        for (String id : clients) {
            existingIds.put(id, id);
        }
        if (!existingIds.containsKey(pipelineId)) {
            clients.add(pipelineId);
            pipelineSession.getControlBusClient().setPipelineId(pipelineId);
            pipelineSession.getControlBusServer().setPipelineId(pipelineId);
            sessionList.add(pipelineSession);
        }

        // addMap runs for new and repeated ids alike. A repeated createPipeline therefore hands a
        // fresh pair of copies to the client manager, which destroys and replaces the client if it
        // already holds an equal key.
        ControlBusClientManager clientManager = ApplicationContextHolder.getContext().getBean(ControlBusClientManager.class);
        // The caller's server context also receives the id. The copies are set separately because
        // they were taken before the id existed.
        server.setPipelineId(pipelineId);
        clientCopy.setPipelineId(pipelineId);
        serverCopy.setPipelineId(pipelineId);
        clientManager.addMap(clientCopy, serverCopy);

    }

    public List<PipelineSession> loadPipelineByName(String serverName) {
        List<PipelineSession> pipelineSessionList = new ArrayList<>();
        List<String> list = pipelineMap.get(serverName);
        if (list != null) {
            list.forEach(id -> {
                // indexOf matches on pipelineId alone, so the probe session finds the stored one.
                // Ids are read in insertion order.
                pipelineSessionList.add(sessionList.get(sessionList.indexOf(new PipelineSession(id))));
            });
        }

        return pipelineSessionList;
    }

    /**
     * 保留pipeline Session
     * 
     * @param contextList ControlbusContext List
     */
    public void retainSeesion(ControlbusContext... contextList) {
        if (null == contextList || 0 == contextList.length) {
            return;
        }
        for (ControlbusContext controlbusContext : contextList) {

        }

    }


}
