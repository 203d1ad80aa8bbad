package com.dranonix.pangu.framework.mq;

import com.dranonix.pangu.framework.mq.factory.vo.MqRpcConfigInfo;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * RPC客户端接口
 */
public interface MqRpcClient
{
    /**
     * 初始化RPC客户端
     *
     * @param mqInstance MQ实例对象
     * @param rpcServerName RPC服务器名称
     * @param mqRpcConfigInfo MQ RPC Client配置信息
     * @throws IOException create mQ-rpc-Config not found
     */
    void initializeRpcClient(MqInstance mqInstance, String rpcServerName, MqRpcConfigInfo mqRpcConfigInfo)throws IOException;
    /**
     * 发送数据至RPC服务器
     *
     * @param message 请求数据
     * @return 响应数据
     * @throws IOException send to rpc Server exception
     * @throws TimeoutException send timeout exception
     */
    String call(String message)throws IOException, TimeoutException;

    /**
     * 销毁RPC客户端
     *
     * @throws IOException destroy failed
     * @throws TimeoutException destroy mqRcpClient timeout exception
     */
    void destroy()throws IOException, TimeoutException;
}
