/*
 * Sends string RPC requests to a named queue and waits for replies, using the client library's
 * RpcClient on a channel borrowed from RabbitMqSessionPool. initializeRpcClient must run before
 * call. It declares the request queue, fills in reply-to and timeout defaults and builds the
 * RpcClient. destroy returns the channel to the pool under the same instance id and sign, then
 * closes the RpcClient if one was built.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.RpcClient;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqRpcClient;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.vo.MqRpcConfigInfo;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;

/**
 * 消息中心RabbitMQ Rpc客户端
 */

@TdClassLog
public class RabbitMqRpcClient implements MqRpcClient {

    private String mqInstanceId;
    /**
     * Together with mqInstanceId, this is the pool key for this client's channel, and the same
     * value is used both to create it and to close it.
     */
    private String clientOnlySign;
    private Channel channel = null;
    private RpcClient rpcClient = null;

    public RabbitMqRpcClient(String clientOnlySign) {
        this.clientOnlySign = clientOnlySign;
    }

    @Override
    public void initializeRpcClient(MqInstance mqInstance, String channelName, MqRpcConfigInfo mqRpcConfigInfo) throws IOException {
        mqInstanceId = mqInstance.getMqInstanceId();
        // If the pool returns null, nothing is declared and rpcClient stays null.
        channel = RabbitMqSessionPool.createChannel(mqInstanceId, clientOnlySign);
        if (null != channel) {
            // The request queue is declared non-durable, non-exclusive and auto-delete.
            channel.queueDeclare(channelName, false, false, true, null);

            if (null == mqRpcConfigInfo) {
                mqRpcConfigInfo = new MqRpcConfigInfo();
            }
            if (StringUtils.isEmpty(mqRpcConfigInfo.getReplyToChannelName())) {
                // Defaults to direct reply-to, so no reply queue is declared.
                mqRpcConfigInfo.setReplyToChannelName("amq.rabbitmq.reply-to");
            }
            if (mqRpcConfigInfo.getTimeout() == 0) {
                // A timeout of 0 becomes -1, which RpcClient treats as no timeout.
                mqRpcConfigInfo.setTimeout(RabbitMqConstants.REPLYTO_TIMEOUT);
            }

            // The empty exchange name is the default exchange, so requests are routed straight to
            // the queue channelName.
            rpcClient = new RpcClient(channel, "", channelName, mqRpcConfigInfo.getReplyToChannelName(), mqRpcConfigInfo.getTimeout());
        }
    }

    @Override
    public String call(String message) throws IOException, TimeoutException {
        //调用RPC远程调用
        TdLog.debug("MQ-INF-0003", message);
        // stringCall blocks until a reply arrives or the timeout chosen at initialisation passes.
        return rpcClient.stringCall(message);
    }

    @Override
    public void destroy() throws IOException, TimeoutException {
        RabbitMqSessionPool.closeChannel(mqInstanceId, clientOnlySign, channel);

        if (null!=rpcClient){
            rpcClient.close();
        }
    }
}
