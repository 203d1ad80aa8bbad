/*
 * Spring application event that carries one MsgResultVo; GrpcClientImpl publishes one for each
 * message that arrives on its bidirectional stream, so listeners receive the decoded result.
 */
package com.dranonix.pangu.framework.controlbus.core.event;

import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

import org.springframework.context.ApplicationEvent;

public class MessageEvent extends ApplicationEvent {

    private MsgResultVo msgResultVo;

    public MessageEvent(Object source, MsgResultVo msgResultVo) {
        super(source);
        this.msgResultVo = msgResultVo;
    }

    public MsgResultVo getCustomMessage() {
        return msgResultVo;
    }
}
