/*
 * Keeps a static registry that maps each MQ instance ID to a RabbitMqSession. The session holds
 * the connection ID resolved by RabbitMqConnectionPool and a map of the channels opened for that
 * instance. createConnection must run before createChannel for an instance, because createChannel
 * returns null when no session is registered. Closing one channel removes it from the session, the
 * connection pool and MqManager's global channel map. Closing an instance does the same for all
 * its channels, and also drops the session and the instance entry held by MqManager.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.Channel;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.vo.RabbitMqSession;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

/**
 * RabbitMQ会话池
 */
@TdClassLog
public final class RabbitMqSessionPool {

    /**
     * 私有化构造器,不允许外部创建对象
     */
    private RabbitMqSessionPool() {}

    /**
     * MQ会话池,数据类型为Map<上层调用定义的MQ实例ID,RabbitMQSession>
     */
    private static Map<String, RabbitMqSession> sessionMap = new ConcurrentHashMap<String, RabbitMqSession>();

    /**
     * 创建RabbitMQ连接
     * @param mqInstanceId MQ实例ID
     * @param configInfo MQ配置信息
     * @throws IOException
     * @throws TimeoutException
     */
    protected static void createConnection(String mqInstanceId, MqConfigInfo configInfo) throws IOException, TimeoutException {

        // The session stores only the connection sign, not a connection object; channels are later
        // opened through the pool with this ID.
        String connectionId = RabbitMqConnectionPool.getConnectionSign(configInfo);

        RabbitMqSession rabbitMQSession = new RabbitMqSession();
        rabbitMQSession.setConnectionId(connectionId);

        // Calling again with the same instance ID replaces the old session, along with any channel
        // map it held.
        sessionMap.put(mqInstanceId, rabbitMQSession);
    }

    /**
     * 创建RabbitMQ通道
     * @param mqInstanceId MQ实例ID
     * @param mqChannelId MQ通道ID
     * @throws IOException
     */
    protected static Channel createChannel(String mqInstanceId, String mqChannelId) throws IOException {

        Channel channel = null;

        // Without a registered session nothing is created and null is returned, so callers such as
        // RabbitMqRpcServer must check for null.
        RabbitMqSession rabbitMQSession = getConnectionObj(mqInstanceId);
        if(null != rabbitMQSession){
            String connectionId = rabbitMQSession.getConnectionId();

            // 创建通道
            channel = RabbitMqConnectionPool.createChannel(connectionId,mqChannelId);
            if(null != channel){
                Map<String, Channel> channelMap = rabbitMQSession.getChannelMap();
                // The channel map is created on the first channel; a second channel with the same
                // mqChannelId overwrites the earlier entry.
                if(null == channelMap){
                    channelMap = new HashMap<String, Channel>();
                }
                channelMap.put(mqChannelId,channel);

                rabbitMQSession.setChannelMap(channelMap);
            }
        }

        return channel;
    }

    /**
     * 根据MQ实例ID获取RabbitMQSession
     * @param mqInstanceId MQ实例ID
     */
    protected static RabbitMqSession getConnectionObj(String mqInstanceId) {

        // Behaves like a plain get: an unknown instance ID yields null.
        if(sessionMap.containsKey(mqInstanceId)){
            return sessionMap.get(mqInstanceId);
        }else{
            return null;
        }
    }

    /**
     * 根据MQ实例ID关闭指定连接
     * @param rabbitMQInstance MQ实例
     * @param closeMQConnection 是否立即关闭实例连接
     */
    protected static void closeInstanceChannel(RabbitMqInstance rabbitMQInstance, boolean closeMQConnection) {

        RabbitMqSession rabbitMQSession = sessionMap.get(rabbitMQInstance.getMqInstanceId());
        // An unknown instance ID leaves every registry untouched.
        if(null == rabbitMQSession){
            return;
        }

        Map<String, Channel> channelMap = rabbitMQSession.getChannelMap();
        if(null != channelMap){
            //不关闭连接时逐个关闭通道,关闭连接后会自动关闭通道
            if(!closeMQConnection){
                for (Channel channel : channelMap.values()) {
                    if(null != channel){
                        try{
                            channel.close();
                        }catch (Exception e){
                            TdLog.error("MQ-ERR-0000",e);
                        }
                    }
                }
            }

            //清空allMQChannel通道
            for(String channelSign : channelMap.keySet()){
                // Channel keys are the mqChannelId values used by createChannel, so each one is
                // also removed from MqManager's global channel registry.
                MqManager.getAllMqChannel().remove(channelSign);
            }
        }

        //获取连接ID,下面用到需要关闭连接
        String connectionId = rabbitMQSession.getConnectionId();

        //移除连接池中通道
        RabbitMqConnectionPool.removeChannel(rabbitMQSession, null);

        //清空会话
        sessionMap.remove(rabbitMQInstance.getMqInstanceId());

        //删除MQ实例信息
        MqManager.getAllMqInstance().remove(rabbitMQInstance.getMqInstanceId());

        // The connection ID was read before the session was removed because the TCP connection is
        // closed through the pool by that ID, after all bookkeeping is cleared.
        if(closeMQConnection){
            //关闭tcp连接
            RabbitMqConnectionPool.closeMQConnection(connectionId);
        }

        rabbitMQSession = null;
    }

    /**
     * 关闭RabbitMQ通道
     * @param rabbitMQChannel MQ通道对象
     */
    protected static void closeChannel(RabbitMqChannel rabbitMQChannel) throws IOException, TimeoutException {

        closeChannel(rabbitMQChannel.getMqInstanceId(), rabbitMQChannel.getMqChannelId(), rabbitMQChannel.getChannel());
    }

    /**
     * 关闭RabbitMQ通道
     * @param mqInstanceId MQ实例ID
     * @param mqChannelId MQ通道ID
     * @param channel 通道
     * @throws IOException
     * @throws TimeoutException
     */
    protected static void closeChannel(String mqInstanceId, String mqChannelId, Channel channel) throws IOException, TimeoutException {

        // An unknown instance ID returns early, so in that case the channel passed in is not
        // closed.
        RabbitMqSession rabbitMQSession = sessionMap.get(mqInstanceId);
        if(null == rabbitMQSession){
            return;
        }

        //关闭当前通道
        if(null != channel){
            // Closing happens before the bookkeeping below, so if close throws, the channel stays
            // registered in the session, the pool and MqManager.
            channel.close();
        }

        //移除session中通道
        Map<String, Channel> channelMap = rabbitMQSession.getChannelMap();
        if(null != channelMap){
            channelMap.remove(mqChannelId);
        }

        //移除连接池中通道
        RabbitMqConnectionPool.removeChannel(rabbitMQSession, mqChannelId);

        //清空allMQChannel该通道
        MqManager.getAllMqChannel().remove(mqChannelId);
    }
}
