package com.dranonix.pangu.framework.controlbus.core.impl;

import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

/**
 * 服务端接收消息(非框架层用户统一使用入口)
 *
 */
public abstract class GrpcServerImpl {

    /**
     * 同步方式接收
     * @param entityString  实际传递参数信息
     * @param data          二进制数据
     * @return
     */
    public abstract MsgResultVo execute(String entityString, ControlBusBinaryData data);

    /**
     * 异步方式接收
     * @param entityString
     * @param data
     * @return
     */
    public abstract MsgResultVo exchangeInfo(String entityString, ControlBusBinaryData data);


}
