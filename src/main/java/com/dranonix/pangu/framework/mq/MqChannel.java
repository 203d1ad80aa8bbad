package com.dranonix.pangu.framework.mq;

import com.rabbitmq.client.Channel;
import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqListenerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqMessageConfigInfo;
import lombok.Data;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

@Data
public abstract class MqChannel {
    /** This instant MQ channel name.
     */
    private String channelName;

    /** The config info of this channel.
     */
    private MqChannelConfigInfo channelConfigInfo;
    
    /** This instant MQ channel ID.
     */
    private String mqChannelId;
    
    /** The ID of the MQ instance.
     */
    private String mqInstanceId;

    /** 
     * Create an MQ channel.
     * 
     * @param mqInstance MQ instant
     * @param channelName MQ channel name
     * @param channelConfigInfo MQ channel object
     * @throws IOException Exception
     */
    public abstract void createChannel(MqInstance mqInstance, String channelName, MqChannelConfigInfo channelConfigInfo)
            throws IOException;

    /**
     * Send message to MQ server.
     * 
     * @param message Message to send
     * @throws IOException IOException
     * @throws InterruptedException InterruptedException
     */
    public abstract void send(String message) throws IOException, InterruptedException;

    /**
     * Send message and parameter object to MQ server.
     * 
     * @param message Message to send
     * @param messageConfigInfo MQ message config info object corresponding to the current message
     * @throws IOException IOException
     * @throws InterruptedException InterruptedException
     */
    public abstract void send(String message, MqMessageConfigInfo messageConfigInfo) 
        throws IOException, InterruptedException;

    /**
     * Add an MQ message listener to current channel. The message listener can process 
     *   the message returned by channel immediately.
     * 
     * @param mqListener Listener to be invoked when message received
     * @return Listener ID
     * @throws IOException Channel error
     */
    public abstract String addListener(MqListener mqListener) throws IOException;

    /**
     * Add an MQ message listener to current channel. The message listener can process
     *   the message returned by channel immediately.
     * 
     * @param mqListener Listener to be invoked when message received
     * @param mqListenerConfigInfo Consumer group info to allocate resource
     * @return Listener ID
     * @throws IOException Channel error
     */
    public abstract String addListener(MqListener mqListener, MqListenerConfigInfo mqListenerConfigInfo) 
        throws IOException;

    /**
     * Add an MQ message listener to current channel. The message listener can process
     *   the message returned by channel immediately.
     * 
     * @param mqListener Listener object to receive message
     * @param mqListenerConfigInfo Consumer group config info object
     * @param queueName Queue name
     * @return Listener ID
     * @throws IOException Channel error
     */
    public abstract String addListener(MqListener mqListener, MqListenerConfigInfo mqListenerConfigInfo, String queueName) 
        throws IOException;
    
    /**
     * Destroy MQ channel.
     * 
     * @throws IOException Transmission exception
     * @throws TimeoutException Timeout exception
     */
    public abstract void destroy() throws IOException, TimeoutException;
    
    /**
     * Fetch MQ messages once.
     * 
     * @param size The number of messages
     * @return MQ message information with the number of messages specified by size
     * @throws IOException IOException
     */
    public abstract List<String> getMessage(int size) throws IOException;
    
    /**
     * Destroy listener instance.
     * 
     * @param listenerId Listener ID
     * @throws IOException IOException
     */
    public abstract void destroyListener(String listenerId) throws IOException;
    
    /**
     * Get the channel instance of current MQ.
     * 
     * @return Channel instance of current MQ
     */
    public abstract Channel getChannel();

    /**
     * Initialize the channel instance in the created MQ.
     * 
     * @param mqConfigInfo MQ config info object
     * @param channelName Channel name
     * @param mqChannelConfigInfo Channel config info object
     * @param mqChannelId ID of channel config info object
     * @param mqInstanceId ID of the MQ where the channels are
     * @throws IOException Transmission exception
     * @throws TimeoutException Timeout exception
     */
    public abstract void createChannelModel(
            MqConfigInfo mqConfigInfo,
            String channelName, 
            MqChannelConfigInfo mqChannelConfigInfo,
            String mqChannelId, 
            String mqInstanceId) 
        throws IOException, TimeoutException;
}
