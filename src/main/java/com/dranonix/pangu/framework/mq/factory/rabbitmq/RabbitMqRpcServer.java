package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Delivery;
import com.rabbitmq.client.RpcServer;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqRpcListener;
import com.dranonix.pangu.framework.mq.MqRpcServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeoutException;

/**
 * RabbitMQ RPC服务端
 */
@TdClassLog
public class RabbitMqRpcServer implements MqRpcServer {

    /**
     * mq实例ID
     */
    private String mqInstanceId;

    /**
     * 连接标识
     */
    private String serverOnlySign;

    /**
     * 通道名称(目标名称)
     */
    private String channelName;

    /**
     * 通道对象
     */
    private Channel channel = null;

    /**
     * RPC服务器端
     */
    private RpcServer rpcServer = null;

    /**
     * 构造
     * @param serverOnlySign 连接标识
     */
    public RabbitMqRpcServer(String serverOnlySign) {

        // serverOnlySign also serves as the channel ID under which the session pool registers and
        // later removes this server's channel.
        this.serverOnlySign = serverOnlySign;
    }

    /**
     * 初始化RPC服务端
     * @param mqInstance MQ实例信息
     * @param channelName mq通道名称
     * @throws IOException
     */
    @Override
    public void initializeRpcServer(MqInstance mqInstance, String channelName) throws IOException {

        this.mqInstanceId = mqInstance.getMqInstanceId();
        this.channelName = channelName;

        // The channel is null when no session is registered for the instance ID, and the queue is
        // then not declared.
        channel = RabbitMqSessionPool.createChannel(mqInstanceId, serverOnlySign);
        if(null != channel){
            // Declared non-durable, non-exclusive and auto-delete, so the broker drops the queue
            // once its last consumer is cancelled.
            channel.queueDeclare(this.channelName, false, false, true, null);
        }
    }

    /**
     * 添加监听事件
     * @param mqRpcListener mq消息监听
     * @throws IOException
     */
    @Override
    public void addListener(final MqRpcListener mqRpcListener) throws IOException {

        rpcServer = new RpcServer(channel,channelName) {
            @Override
            public byte[] handleCall(Delivery request, AMQP.BasicProperties replyProperties) {

                String message = new String(request.getBody(), StandardCharsets.UTF_8);
                TdLog.debug("MQ-INF-0004", message);

                // With an empty default, a listener that throws still produces a reply with an
                // empty body instead of none; the exception is only logged.
                String returnResult = "";
                try {
                    // 处理rpc消息
                    returnResult = mqRpcListener.onMessage(message);
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0002", e);
                }
                TdLog.debug("MQ-INF-0005", returnResult);

                return returnResult.getBytes(StandardCharsets.UTF_8);
            }
        };
        // mainloop blocks the calling thread and serves requests until the server is closed, so
        // this method does not return while the server runs.
        rpcServer.mainloop();
    }

    /**
     * 销毁RPC服务端连接
     * @throws IOException
     * @throws TimeoutException
     */
    @Override
    public void destroy() throws IOException, TimeoutException {

        // 关闭通道
        RabbitMqSessionPool.closeChannel(this.mqInstanceId, this.serverOnlySign, this.channel);

        // 关闭服务端连接
        if(null != rpcServer && this.channel.isOpen()){
            // rpcServer stays null if addListener was never called. Closing the channel already
            // cancelled its consumer and ended its mainloop, so close() is only for a channel that
            // is still open.
            rpcServer.close();
        }
    }
}
