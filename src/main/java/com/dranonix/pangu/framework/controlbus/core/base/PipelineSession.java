/*
 * Records one channel between a client context and a server context. The channel is identified by
 * a pipeline id, which the two-context constructor leaves null until setPipelineRegulation sets
 * it.
 */
package com.dranonix.pangu.framework.controlbus.core.base;

import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * @description：每一对ControlBusServer和ControlBusClient都建立一个channel，
 * 不会交叉建立。channel会话用于记录服务间建立的Channel信息
 */
@Getter
@EqualsAndHashCode(of = "pipelineId")
public class PipelineSession {

    private String pipelineId;
    private ControlbusContext controlBusClient;
    private ControlbusContext controlBusServer;

    /**
     * Builds a probe whose only field is the id. Since equality uses pipelineId alone, the probe
     * finds the full session in a list via indexOf.
     */
    public PipelineSession(String id) {
        this.pipelineId = id;
    }

    public PipelineSession(ControlbusContext client, ControlbusContext server) {
        this.controlBusClient = client;
        this.controlBusServer = server;
    }

    /**
     * Joins the parts with colons; for example, hostA, 9090, orders, hostB gives
     * hostA:9090:orders:hostB. Otherwise it falls back to TdStringUtil.getUUID().
     */
    public void setPipelineRegulation(String... parameters) {
        if (TdStringUtil.arrayIsNotEmpty(parameters)) {
            this.pipelineId = StringUtils.join(parameters, ":");
        } else {
            this.pipelineId = TdStringUtil.getUUID();
        }
    }
}
