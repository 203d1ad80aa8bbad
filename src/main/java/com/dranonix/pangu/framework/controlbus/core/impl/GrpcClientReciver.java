package com.dranonix.pangu.framework.controlbus.core.impl;

import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

/**
 * 客户端接收消息
 *
 */
public abstract class GrpcClientReciver {

    /**
     * 接收消息
     * @param entityString
     * @param data
     * @return
     */
    public abstract MsgResultVo reciver(String entityString, ControlBusBinaryData data);
}
