/*
 * Keeps pooled RabbitMQ connections grouped by broker address and credentials, hands out
 * connection ids, and opens channels on those connections. getConnectionSign picks or creates a
 * connection in the group for a config, up to a configured limit, and returns its id.
 * createChannel and removeChannel then use that id to open channels and maintain each connection's
 * list of channel ids. closeMQConnection closes a connection and drops it from its group, while
 * getConnection returns a separate connection that the pool does not track. All state is static
 * and shared by every caller, with factories cached per group key.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConnectionComparator;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.vo.RabbitMqConnection;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.vo.RabbitMqSession;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @ClassName: RabbitMqConnectionPool
 * @Description: TODO(RabbitMQ连接池)
 */
@TdClassLog
public final class RabbitMqConnectionPool {
    private RabbitMqConnectionPool() {
    }

    /** RabbitMQ连接工厂 */
    private static Map<String, ConnectionFactory> connectionFactoryMap = new ConcurrentHashMap<>();

    /** RabbitMQ缓存连接 */
    private static Map<String, Map<String, RabbitMqConnection>> connectionMap = new ConcurrentHashMap<>();

    /** 锁 */
    private static Lock lock = new ReentrantLock(true);

    /**
     * @Title: removeChannel
     * @Description: 删除MQ通道
     * @param @param rabbitMqSession
     * @param @param mqChannelId
     * @return void
     * @throws
     */
    protected static void removeChannel(RabbitMqSession rabbitMqSession, String mqChannelId) {
        // 根据session的connectionId，找出对应的connection
        String connectionId = rabbitMqSession.getConnectionId();
        // Every group is searched, since the id does not tell which group holds it; the loop stops
        // at the first group that has it.
        for (Map<String, RabbitMqConnection> value : connectionMap.values()) {
            RabbitMqConnection connectionObj = value.get(connectionId);

            if (null == connectionObj) {
                continue;
            }


            // The channel id list is changed under the connection object's monitor, the same one
            // createChannel holds when adding to it.
            synchronized (connectionObj) {
                // 删除任务标识
                List<String> channelList = connectionObj.getChannelSign();
                // A connection that never had a channel opened has no list, so there is nothing to
                // remove.
                if (null == channelList) {
                    return;
                }

                // With a channel id only that entry is removed; with none, every channel id in the
                // session's channel map is removed at once.
                if (StringUtils.isNotEmpty(mqChannelId)) {
                    channelList.remove(mqChannelId);
                } else {
                    Map<String, Channel> channelMap = rabbitMqSession.getChannelMap();
                    channelList.removeAll(channelMap.keySet());
                }
            }

            break;
        }
    }

    /**
     * @Title: createChannel
     * @Description: 创建MQ连接通道
     * @param @param connectionId
     * @param @param mqChannelId
     * @param @return
     * @param @throws IOException
     * @return Channel
     * @throws
     */
    protected static Channel createChannel(String connectionId, String mqChannelId) throws IOException {
        Channel channel = null;
        // An unknown connection id never matches, and null is returned.
        for (Map<String, RabbitMqConnection> value : connectionMap.values()) {
            RabbitMqConnection connectionObj = value.get(connectionId);

            if (null == connectionObj) {
                continue;
            }

            Connection connection = connectionObj.getConnection();
            // The channel is opened outside the lock, so a slow broker call does not block others
            // updating this connection's list.
            channel = connection.createChannel();

            synchronized (connectionObj) {
                // 增加任务标识
                List<String> channelSign = connectionObj.getChannelSign();
                // The id list is created lazily and written back, and contains keeps an id from
                // being listed twice when a channel is reopened.
                if (null == channelSign) {
                    channelSign = new ArrayList<>();
                }

                if (!channelSign.contains(mqChannelId)) {
                    channelSign.add(mqChannelId);
                }

                connectionObj.setChannelSign(channelSign);
            }

            TdLog.debug("MQ-DUG-0010", connectionId, mqChannelId);

            break;
        }

        return channel;
    }

    /**
     * @throws TimeoutException
     * @Title: getConnectionSign
     * @Description: 获取MQ连接标识
     * @param @param configInfo
     * @param @return
     * @param @throws IOException
     * @return String
     * @throws
     */
    protected static String getConnectionSign(MqConfigInfo configInfo) throws IOException, TimeoutException {
        // 根据IP、端口、用户名、密码相同共用一组连接
        String configInfoStr =
                configInfo.getIp() + configInfo.getPort() + configInfo.getUserName() + configInfo.getPassWord();
        // The fair lock guards only the get-or-create of the group map, so two first callers for
        // the same broker end up sharing one group.
        lock.lock();
        Map<String, RabbitMqConnection> conMap = connectionMap.get(configInfoStr);
        if (null == conMap) {
            conMap = new ConcurrentHashMap<>();
            connectionMap.put(configInfoStr, conMap);
        }
        lock.unlock();

        // 新连接标识
        String connectionId = UUID.randomUUID().toString();

        // 最大连接数量（默认为20）
        int connectionSize = 20;
        // A mqConnectionSize property overrides the default of 20; its text must parse as an int,
        // or NumberFormatException is thrown.
        Object configuredSize = ConfigManager.getPropertyById("mqConnectionSize");
        if (null != configuredSize) {
            connectionSize = Integer.parseInt(configuredSize.toString());
        }

        // Locking the group makes the size check and the insert one step, so concurrent callers
        // cannot push the group past the limit; newConnection also runs inside this lock.
        synchronized (conMap) {
            // 连接数量达到最大限制时，复用排序后第一个已有连接
            if (conMap.size() >= connectionSize) {
                // At the limit, the entries are ordered by RabbitMqConnectionComparator and the
                // first key is reused, discarding the UUID made above. With a limit of 20, a group
                // holding 20 connections reuses one, while a group of 19 gets a new one.
                LinkedList<Map.Entry<String, RabbitMqConnection>> list = new LinkedList<>(conMap.entrySet());
                Collections.sort(list, new RabbitMqConnectionComparator());

                connectionId = list.get(0).getKey();
            } else {
                // 新建连接
                ConnectionFactory factory = getConnectionFactory(configInfo);

                // If newConnection throws IOException or TimeoutException, nothing is stored and
                // the factory is not cached.
                Connection connection = factory.newConnection();
                RabbitMqConnection connectionObj = new RabbitMqConnection();
                connectionObj.setConnection(connection);

                conMap.put(connectionId, connectionObj);
                // The factory is cached only here, after a connection succeeds;
                // getConnectionFactory itself never stores what it builds.
                connectionFactoryMap.put(configInfoStr, factory);
            }
        }

        TdLog.debug("MQ-DUG-0011", configInfo, connectionId);
        return connectionId;
    }

    /**
     * @throws TimeoutException
     * @Title: getConnection
     * @Description: 获取新的MQ连接
     * @param configInfo
     * @return
     * @throws IOException
     */
    protected static Connection getConnection(MqConfigInfo configInfo) throws IOException, TimeoutException {
        // Every call makes a new connection that is not added to connectionMap, so the caller owns
        // it and must close it.
        ConnectionFactory factory = getConnectionFactory(configInfo);

        TdLog.debug("MQ-DUG-0011", configInfo, "");
        return factory.newConnection();
    }

    /**
     * @Title: getConnectionFactory
     * @Description: 获取连接工厂
     * @param @param configInfo
     * @param @return
     * @return ConnectionFactory
     * @throws
     */
    private static ConnectionFactory getConnectionFactory(MqConfigInfo configInfo) {
        // 根据IP、端口、用户名、密码相同共用一个连接工厂
        String configInfoStr =
                configInfo.getIp() + configInfo.getPort() + configInfo.getUserName() + configInfo.getPassWord();

        // A factory cached by getConnectionSign for the same key is reused; otherwise a new one is
        // configured on each call.
        if (connectionFactoryMap.containsKey(configInfoStr)) {
            return connectionFactoryMap.get(configInfoStr);
        }

        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost(configInfo.getIp());
        factory.setPort(configInfo.getPort());
        factory.setUsername(configInfo.getUserName());
        factory.setPassword(configInfo.getPassWord());

        // 设置 心跳时间(单位秒)
        factory.setRequestedHeartbeat(RabbitMqConstants.RABBITMQ_HEARTBEAT);

        // 设置超时时间(单位毫秒)
        factory.setConnectionTimeout(RabbitMqConstants.RABBITMQ_CONNECTION_TIMEOUT);

        return factory;
    }

    /**
     * @Title: closeMQConnection
     * @Description: 关闭MQ连接
     * @param @param connectionId
     * @return void
     * @throws
     */
    protected static void closeMQConnection(String connectionId) {
        // Close failures are logged and the entry is removed anyway, so a broken connection still
        // leaves the pool, and its channel id list goes with it.
        for (Map<String, RabbitMqConnection> value : connectionMap.values()) {
            RabbitMqConnection connectionObj = value.get(connectionId);

            if (null == connectionObj) {
                continue;
            }

            // 关闭MQ连接
            Connection connection = connectionObj.getConnection();
            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0003", e);
                }
            }

            value.remove(connectionId);
            connectionObj = null;

            break;
        }
    }
}
