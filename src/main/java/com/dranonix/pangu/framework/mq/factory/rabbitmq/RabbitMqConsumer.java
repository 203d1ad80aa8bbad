/*
 * Receives RabbitMQ deliveries for one queue, decodes each body as UTF-8 and passes it to a
 * framework listener. The constructor puts the listener into exactly one of two fields. An
 * ack-aware listener gets the text, a RabbitMqManualConfirm built on the same channel and the
 * delivery tag, and must confirm the message itself. A plain listener gets only the text, and when
 * manualConfirm is set the consumer acks for it after the call. Listener exceptions are logged and
 * never reach the client library.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqListener;
import com.dranonix.pangu.framework.mq.MqManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 
 * @ClassName: RabbitMqConsumer
 * @Description: TODO(RabbitMQ消费者监听)
 */
@TdClassLog
public class RabbitMqConsumer extends DefaultConsumer {
    /** 通道 */
    private Channel channel;

    /** 消费确认 */
    private boolean manualConfirm;

    /** 消息消费者监听 */
    private MqListener mqListener;

    /** 消息消费者ID */
    private String rabbitMqConsumerId;

    /** 队列名称 */
    private String queueName;

    /** 消息消费者确认监听 */
    private RabbitMqConsumeAckListener rabbitMqConsumeAckListener;

    /** 消息确认 */
    private RabbitMqManualConfirm rabbitMqManualConfirm;

    /**
     * RabbitMq消费者
     * 
     * @param @param channel
     * @param @param manualConfirm
     * @param @param mqListener
     * @param @param queueName
     */
    public RabbitMqConsumer(Channel channel, boolean manualConfirm, MqListener mqListener, String queueName) {
        // DefaultConsumer keeps its own channel reference; the field below holds the same channel
        // for this class's ack and getters.
        super(channel);

        this.channel = channel;
        this.manualConfirm = manualConfirm;
        // An ack-aware listener is stored only in rabbitMqConsumeAckListener and mqListener stays
        // null, which is how handleDelivery chooses its path.
        if (mqListener instanceof RabbitMqConsumeAckListener) {
            rabbitMqConsumeAckListener = (RabbitMqConsumeAckListener) mqListener;
        } else {
            this.mqListener = mqListener;
        }

        // The id is random per instance, so two consumers built with the same arguments still
        // differ in equals and hashCode.
        this.rabbitMqConsumerId = UUID.randomUUID().toString();
        this.queueName = queueName;
        // The confirm helper is built once on the constructor's channel and shared by every
        // delivery.
        rabbitMqManualConfirm = new RabbitMqManualConfirm(this.channel);
    }

    /**
     * RabbitMQ监听方法(订阅者监听)
     */
    @Override
    public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body)
            throws IOException {
        try {
            // The body is always decoded as UTF-8; the delivery properties are not consulted.
            String message = new String(body, StandardCharsets.UTF_8);

            TdLog.debug("MQ-INF-0001", MqManager.MQType.RABBITMQ, envelope.getExchange(), envelope.getRoutingKey(),
                    message);

            // The inner catch logs any listener failure, including the NullPointerException raised
            // when neither listener is set, so the finally block still reaches its ack.
            try {
                if (null != rabbitMqConsumeAckListener) {
                    rabbitMqConsumeAckListener.onMessageAck(message, rabbitMqManualConfirm, envelope.getDeliveryTag());
                } else {
                    mqListener.onMessage(message);
                }
            } catch (Exception e) {
                TdLog.error("MQ-ERR-0001", e);
            }
        } finally {
            // The automatic ack applies only to plain listeners with manualConfirm. It runs even
            // after a failed handler, and with multiple set to false it confirms only this
            // delivery tag. An IOException from basicAck does propagate to the caller.
            if (manualConfirm && null == rabbitMqConsumeAckListener) {
                // 手动确认消息
                channel.basicAck(envelope.getDeliveryTag(), false);
            }
        }
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean isManualConfirm() {
        return manualConfirm;
    }

    public MqListener getMqListener() {
        return mqListener;
    }

    public String getRabbitMqConsumerId() {
        return rabbitMqConsumerId;
    }

    public String getQueueName() {
        return queueName;
    }

    public RabbitMqConsumeAckListener getRabbitMqConsumeAckListener() {
        return rabbitMqConsumeAckListener;
    }

    public RabbitMqManualConfirm getRabbitMqManualConfirm() {
        return rabbitMqManualConfirm;
    }

    /**
     * Replacing the channel here changes neither DefaultConsumer's channel nor the one inside
     * rabbitMqManualConfirm; only basicAck and getChannel see the new one.
     */
    public void setChannel(final Channel channel) {
        this.channel = channel;
    }

    public void setManualConfirm(final boolean manualConfirm) {
        this.manualConfirm = manualConfirm;
    }

    /**
     * Unlike the constructor, this setter does not sort listeners. An ack-aware listener set here
     * is called through onMessage, which RabbitMqConsumeAckListener leaves empty, unless
     * rabbitMqConsumeAckListener is also set.
     */
    public void setMqListener(final MqListener mqListener) {
        this.mqListener = mqListener;
    }

    public void setRabbitMqConsumerId(final String rabbitMqConsumerId) {
        this.rabbitMqConsumerId = rabbitMqConsumerId;
    }

    public void setQueueName(final String queueName) {
        this.queueName = queueName;
    }

    /**
     * When non-null, this listener takes precedence over mqListener and turns off the automatic
     * ack.
     */
    public void setRabbitMqConsumeAckListener(final RabbitMqConsumeAckListener rabbitMqConsumeAckListener) {
        this.rabbitMqConsumeAckListener = rabbitMqConsumeAckListener;
    }

    public void setRabbitMqManualConfirm(final RabbitMqManualConfirm rabbitMqManualConfirm) {
        this.rabbitMqManualConfirm = rabbitMqManualConfirm;
    }

    @Override
    public boolean equals(final Object o) {
        // Every field is compared, including the random consumer id, so separately built consumers
        // are unequal unless their ids are made to match through setRabbitMqConsumerId.
        if (o == this)
            return true;
        if (!(o instanceof RabbitMqConsumer))
            return false;
        final RabbitMqConsumer other = (RabbitMqConsumer) o;
        if (!other.canEqual(this))
            return false;
        final Object this$channel = this.getChannel();
        final Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel))
            return false;
        if (this.isManualConfirm() != other.isManualConfirm())
            return false;
        final Object this$mqListener = this.getMqListener();
        final Object other$mqListener = other.getMqListener();
        if (this$mqListener == null ? other$mqListener != null : !this$mqListener.equals(other$mqListener))
            return false;
        final Object this$rabbitMqConsumerId = this.getRabbitMqConsumerId();
        final Object other$rabbitMqConsumerId = other.getRabbitMqConsumerId();
        if (this$rabbitMqConsumerId == null ? other$rabbitMqConsumerId != null
                : !this$rabbitMqConsumerId.equals(other$rabbitMqConsumerId))
            return false;
        final Object this$queueName = this.getQueueName();
        final Object other$queueName = other.getQueueName();
        if (this$queueName == null ? other$queueName != null : !this$queueName.equals(other$queueName))
            return false;
        final Object this$rabbitMqConsumeAckListener = this.getRabbitMqConsumeAckListener();
        final Object other$rabbitMqConsumeAckListener = other.getRabbitMqConsumeAckListener();
        if (this$rabbitMqConsumeAckListener == null ? other$rabbitMqConsumeAckListener != null
                : !this$rabbitMqConsumeAckListener.equals(other$rabbitMqConsumeAckListener))
            return false;
        final Object this$rabbitMqManualConfirm = this.getRabbitMqManualConfirm();
        final Object other$rabbitMqManualConfirm = other.getRabbitMqManualConfirm();
        if (this$rabbitMqManualConfirm == null ? other$rabbitMqManualConfirm != null
                : !this$rabbitMqManualConfirm.equals(other$rabbitMqManualConfirm))
            return false;
        return true;
    }
    
    protected boolean canEqual(final Object other) {
        return other instanceof RabbitMqConsumer;
    }
    
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        // Booleans contribute 79 for true and 97 for false, and each null field contributes 43; a
        // null channel alone gives 1 * 59 + 43 = 102 before this step.
        result = result * PRIME + (this.isManualConfirm() ? 79 : 97);
        final Object $mqListener = this.getMqListener();
        result = result * PRIME + ($mqListener == null ? 43 : $mqListener.hashCode());
        final Object $rabbitMqConsumerId = this.getRabbitMqConsumerId();
        result = result * PRIME + ($rabbitMqConsumerId == null ? 43 : $rabbitMqConsumerId.hashCode());
        final Object $queueName = this.getQueueName();
        result = result * PRIME + ($queueName == null ? 43 : $queueName.hashCode());
        final Object $rabbitMqConsumeAckListener = this.getRabbitMqConsumeAckListener();
        result = result * PRIME + ($rabbitMqConsumeAckListener == null ? 43 : $rabbitMqConsumeAckListener.hashCode());
        final Object $rabbitMqManualConfirm = this.getRabbitMqManualConfirm();
        result = result * PRIME + ($rabbitMqManualConfirm == null ? 43 : $rabbitMqManualConfirm.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "RabbitMqConsumer(channel=" + this.getChannel() + ", manualConfirm=" + this.isManualConfirm() + ", mqListener=" + this.getMqListener() + ", rabbitMqConsumerId=" + this.getRabbitMqConsumerId() + ", queueName=" + this.getQueueName() + ", rabbitMqConsumeAckListener=" + this.getRabbitMqConsumeAckListener() + ", rabbitMqManualConfirm=" + this.getRabbitMqManualConfirm() + ")";
    }
}
