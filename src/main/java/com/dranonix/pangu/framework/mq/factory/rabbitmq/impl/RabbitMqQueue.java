/*
 * Implements point-to-point messaging on one named queue through the channel held by
 * RabbitMqChannel. createModel declares the queue with arguments taken from the channel
 * configuration, and send publishes to that queue. addListener registers a RabbitMqConsumer on the
 * queue and records it in MqManager's consumer registry. getMessage pulls messages synchronously
 * with automatic acknowledgement instead of using a consumer.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.impl;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.GetResponse;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqListener;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqChannel;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqConsumeAckListener;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqConsumer;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.vo.MqConsumerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqListenerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqMessageConfigInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * RabbitMQ点对点模式
 */
@TdClassLog
public class RabbitMqQueue extends RabbitMqChannel {

    /**
     * 构造RabbitMQ队列
     * @param mqChannelId MQ通道ID
     */
    public RabbitMqQueue(String mqChannelId) {

        this.setMqChannelId(mqChannelId);
    }

    /**
     * 创建队列时使用
     * @throws IOException
     */
    @Override
    public void createModel() throws IOException {

        // param stays null when there is no channel configuration, so the queue is then declared
        // with no extra arguments and as non-durable.
        Map<String, Object> param = null;
        boolean durable = false;
        if(null != this.getChannelConfigInfo()){

            param = new HashMap<String, Object>();

            //是否为优先级支持队列
            if(this.getChannelConfigInfo().isPriority()){
                param.put("x-max-priority", RabbitMqConstants.RABBITMQ_MAX_PRIORITY);
            }

            //消息过期时间
            if(null != this.getChannelConfigInfo().getMessageTtl() && this.getChannelConfigInfo().getMessageTtl() >= 0){
                // A TTL or max length of 0 is still passed to the broker; only null or negative
                // values are left out.
                param.put("x-message-ttl", this.getChannelConfigInfo().getMessageTtl());
            }

            //队列最大消息数
            if(null != this.getChannelConfigInfo().getMessageMaxLength() && this.getChannelConfigInfo().getMessageMaxLength() >= 0){
                param.put("x-max-length", this.getChannelConfigInfo().getMessageMaxLength());
            }

            //是否持久化
            durable = this.getChannelConfigInfo().isDurable();
        }

        // autoDelete is the inverse of durable, so a non-durable queue is also deleted once its
        // last consumer leaves; exclusive is always false.
        this.getChannel().queueDeclare(this.getChannelName(), durable, false, !durable, param);
    }

    /**
     * 发送单条消息
     * @param message 发送的消息
     * @param builder 绑定属性
     * @param messageConfigInfo 目标配置信息
     * @throws IOException
     * @throws InterruptedException
     */
    @Override
    public void send(String message, AMQP.BasicProperties builder, MqMessageConfigInfo messageConfigInfo) throws IOException, InterruptedException {

        // 是否启用发送后返回发送状态(实现发送消息事务性).true:启用;false:不启用
        boolean isTransaction = messageConfigInfo != null && messageConfigInfo.isTransaction();
        // Publisher confirms are switched on per send only when requested; the publish below goes
        // to the default exchange, which routes by queue name, so the channel name serves as the
        // routing key.
        if(isTransaction) {
            // 启用发送状态
            this.getChannel().confirmSelect();
        }

        // 发送消息
        this.getChannel().basicPublish("", this.getChannelName(), builder, message.getBytes(StandardCharsets.UTF_8));

        // 验证发送是否成功
        if(isTransaction) {
            // waitForConfirms blocks until the broker has answered for everything published on
            // this channel; a false result means at least one message was nacked, and it surfaces
            // as an IOException.
            if(!this.getChannel().waitForConfirms()){
                throw new IOException("Transaction commit failed");
            }
        }

        TdLog.debug("MQ-INF-0000", new Object[]{MqManager.MQType.RABBITMQ, MqManager.MQModeType.QUEUE, this.getChannelName(), message, messageConfigInfo, builder});
    }

    /**
     * 添加消息监听(分发模式)
     * @param mqListener mq监听对象
     * @param listenerConfigInfo mq监听配置
     * @throws IOException
     */
    @Override
    public String addListener(MqListener mqListener, MqListenerConfigInfo listenerConfigInfo) throws IOException {

        return this.addListener(mqListener, listenerConfigInfo, null);
    }

    /**
     * 添加消息监听(分发模式)
     * @param mqListener mq监听对象
     * @param listenerConfigInfo mq监听配置
     * @param consumerId 消费者ID
     * @throws IOException
     */
    @Override
    public String addListener(MqListener mqListener, MqListenerConfigInfo listenerConfigInfo, String consumerId) throws IOException {

        // A null listener registers nothing and returns null instead of a consumer ID.
        if(null == mqListener){
            return null;
        }

        //是否开启手动消息确认模式
        boolean manualConfirm = listenerConfigInfo != null && listenerConfigInfo.isManualConfirm();

        // 消息确认事件监听器不支持自动模式
        if(mqListener instanceof RabbitMqConsumeAckListener){
            // Ack listeners always force manual acknowledgement, even if the configuration asks
            // for automatic mode.
            manualConfirm = true;
        }

        //手动确认模式时设置prefetchCount属性
        if(manualConfirm){
            int prefetchCount = 1;
            if(null != listenerConfigInfo && null != listenerConfigInfo.getPrefetchCount()){
                prefetchCount = listenerConfigInfo.getPrefetchCount();
            }
            // basicQos caps unacknowledged deliveries on this channel; with no configured
            // prefetchCount it is 1, so a manual-ack consumer receives one message at a time until
            // it acknowledges.
            this.getChannel().basicQos(prefetchCount);
        }

        //创建消费者
        RabbitMqConsumer consumer = new RabbitMqConsumer(this.getChannel(), manualConfirm, mqListener, this.getChannelName());

        //传入了consumerId参数,需要将consumer中的consumerId设置为同值
        if(StringUtils.isNotEmpty(consumerId)){
            // A caller-supplied ID overrides the consumer's own ID so that the tag given to
            // basicConsume and the registry key match; otherwise the consumer's own ID is used for
            // both.
            consumer.setRabbitMqConsumerId(consumerId);
        }else{
            consumerId = consumer.getRabbitMqConsumerId();
        }

        //开启监听(注册到mq)
        this.getChannel().basicConsume(this.getChannelName(), !manualConfirm, consumerId, consumer);

        MqConsumerConfigInfo mqConsumerConfigInfo = new MqConsumerConfigInfo();
        mqConsumerConfigInfo.setChannelId(this.getMqChannelId());
        mqConsumerConfigInfo.setConsumerId(consumerId);
        mqConsumerConfigInfo.setListenerConfigInfo(listenerConfigInfo);
        mqConsumerConfigInfo.setMqListener(mqListener);

        // Registering under an existing consumer ID replaces the earlier entry in MqManager's
        // consumer map.
        MqManager.getAllMqConsumer().put(consumerId, mqConsumerConfigInfo);

        return consumerId;
    }

    /**
     * 手动获取指定队列消息数
     * @param messageNum 消息数量
     * @throws IOException
     */
    @Override
    public List<String> getMessage(int messageNum) throws IOException {

        List<String> list = new ArrayList<String>();
        // Zero or negative counts return an empty list without contacting the broker.
        if(messageNum <= 0){
            return list;
        }

        for(int i = 0;i < messageNum;i++){
            // basicGet with autoAck true removes each message from the queue as it is read; a null
            // response means the queue is empty, so asking for 5 when 3 are waiting returns 3
            // messages.
            GetResponse response = this.getChannel().basicGet(this.getChannelName(), true);
            if(null == response){
                break;
            }else{
                String message = new String(response.getBody(), StandardCharsets.UTF_8);
                list.add(message);
            }
        }

        TdLog.debug("MQ-INF-0002", new Object[]{MqManager.MQType.RABBITMQ, this.getChannelName(), list});

        return list;
    }
}
