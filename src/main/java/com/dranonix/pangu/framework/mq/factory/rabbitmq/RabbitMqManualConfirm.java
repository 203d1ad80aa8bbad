/*
 * Acknowledges or rejects one delivered RabbitMQ message on the channel it arrived on, and logs an
 * I/O failure instead of throwing it.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.dranonix.pangu.framework.log.util.TdLog;
import com.rabbitmq.client.Channel;

import java.io.IOException;

/**
 * @ClassName: RabbitMqManualConfirm
 * @Description: RabbitMQ消息手动确认（确认/跳过消息）
 */
public class RabbitMqManualConfirm {

    /** 通道（投递消息的通道，deliveryTag只在该通道内有效） */
    private final Channel channel;

    public RabbitMqManualConfirm(Channel channel) {
        this.channel = channel;
    }

    /**
     * 手动确认消息
     *
     * @param deliveryTag 该消息的index
     * @param confirm true：确认消息；false：跳过消息（不重新入队）
     */
    public void manualConfirm(long deliveryTag, boolean confirm) {
        // With no channel the call does nothing, so this call neither acknowledges nor rejects the
        // message.
        if (null == channel) {
            return;
        }
        try {
            if (confirm) {
                // multiple=false acknowledges only this deliveryTag, not earlier ones.
                channel.basicAck(deliveryTag, false);
            } else {
                // requeue=false, so the broker does not redeliver the rejected message.
                channel.basicNack(deliveryTag, false, false);
            }
        } catch (IOException e) {
            TdLog.error("MQ-ERR-0001", e);
        }
    }

    public Channel getChannel() {
        return channel;
    }
}
