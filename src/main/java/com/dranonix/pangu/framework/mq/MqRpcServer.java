package com.dranonix.pangu.framework.mq;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * RPC服务器接口
 */
public interface MqRpcServer
{
    /**
     * 初始化RPC服务器
     *
     * @param mqInstance MQ实例对象
     * @param rpcServerName RPC服务器名称
     * @throws IOException create rpcServer exception
     */
    void initializeRpcServer(MqInstance mqInstance, String rpcServerName) throws IOException;
    /**
     * 添加监听器，监听处理消息
     *
     * @param mqRpcListener 监听器
     * @throws IOException listener rpc Server exception
     */
    void addListener(MqRpcListener mqRpcListener) throws IOException;

    /**
     * 销毁RPC服务器
     *
     * @throws IOException disconnection failed
     * @throws TimeoutException close rpcServer timeout exception
     */
    void destroy() throws IOException, TimeoutException;
}
