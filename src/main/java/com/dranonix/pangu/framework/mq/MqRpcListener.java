package com.dranonix.pangu.framework.mq;

/**
 * RPC监听器
 */
public interface MqRpcListener
{
    /**
     * 监听到数据后，修改数据并响应
     *
     * @param message 监听到的数据
     * @return 响应的数据
     */
    String onMessage(String message);
}
