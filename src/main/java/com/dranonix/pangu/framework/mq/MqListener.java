package com.dranonix.pangu.framework.mq;

/**
 * This class is used to listen to the MQ channel messages. Once receiving a new message via MQ
 * channel, the onMessage method will be called.
 *
 */
public interface MqListener {

    /**
     * Callback method after receiving a message.
     *
     * A new task that takes a long time to process should not be created in this method, 
     * because it may cause MQ blocks.
     * @param message Message
     */
    void onMessage(String message);
}
