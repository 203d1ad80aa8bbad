/*
 * Implements publish/subscribe messaging over an exchange named after the channel. createModel
 * declares the exchange, and send publishes one copy of the message per comma-separated routing
 * key. addListener gives each listener a queue, binds it to the exchange under each routing key
 * and starts a RabbitMqConsumer on it. Listeners sharing a bind queue name compete for messages,
 * while listeners with their own queues each receive a copy. Consumers are recorded in MqManager's
 * consumer registry, and getMessage returns an empty list.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.impl;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BuiltinExchangeType;
import com.dranonix.pangu.framework.log.util.TdClassLog;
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
 * RabbitMQ发布/订阅模式
 */
@TdClassLog
public class RabbitMqTopic extends RabbitMqChannel {

    /**
     * 构造RabbitMQ广播(订阅模式)
     * @param mqChannelId MQ通道ID
     */
    public RabbitMqTopic(String mqChannelId) {

        this.setMqChannelId(mqChannelId);
    }

    /**
     * 创建交换器时使用
     * @throws IOException
     */
    @Override
    public void createModel() throws IOException {

        //交换器类型
        BuiltinExchangeType channelType = BuiltinExchangeType.FANOUT;
        boolean durable = false;
        if(null != this.getChannelConfigInfo()){
            durable = this.getChannelConfigInfo().isDurable();
            //判断是否指定了交换器类型
            if (null != this.getChannelConfigInfo().getChannelType()){
                // Without configuration, or without a configured channel type, the exchange is
                // fanout, which ignores routing keys.
                channelType = this.getChannelConfigInfo().getChannelType();
            }
        }

        // Redeclaring an existing exchange with a different type or durability makes the broker
        // refuse the declaration.
        this.getChannel().exchangeDeclare(this.getChannelName(), channelType, durable);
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

        boolean isTransaction = false;  //是否启用发送后返回发送状态(实现发送消息事务性).true:启用;false:不启用
        String routingKey = "";         //路由关键字

        if(null != messageConfigInfo){
            isTransaction = messageConfigInfo.isTransaction();
            // A null or empty routing key becomes the empty string, which still produces one
            // publish below.
            routingKey = StringUtils.isNotEmpty(messageConfigInfo.getRoutingKey()) ? messageConfigInfo.getRoutingKey() : "";
        }

        if(isTransaction) {
            this.getChannel().confirmSelect();
        }

        //消息支持多个关键字的传递(逗号隔开)
        String[] routingKeyArr = routingKey.split(",");
        // Splitting follows String.split: "a,b" publishes twice with keys a and b, "" publishes
        // once with an empty key, and trailing empty keys as in "a," are dropped.
        for(String key : routingKeyArr){
            // 发送消息
            this.getChannel().basicPublish(this.getChannelName(), key, builder, message.getBytes(StandardCharsets.UTF_8));
        }

        // 验证发送是否成功
        if(isTransaction) {
            // With confirms on, a false result after all keys are published is reported as an
            // IOException; messages already published stay published.
            if(!this.getChannel().waitForConfirms()){
                throw new IOException("Transaction commit failed");
            }
        }
    }

    /**
     * 添加消息监听
     * @param mqListener mq监听对象
     * @param listenerConfigInfo mq监听配置
     * @throws IOException
     */
    @Override
    public String addListener(MqListener mqListener, MqListenerConfigInfo listenerConfigInfo) throws IOException {

        return this.addListener(mqListener, listenerConfigInfo, null);
    }

    /**
     * 添加消息监听
     * @param mqListener mq监听对象
     * @param listenerConfigInfo mq监听配置
     * @param consumerId 消费者ID
     * @throws IOException
     */
    @Override
    public String addListener(MqListener mqListener, MqListenerConfigInfo listenerConfigInfo, String consumerId) throws IOException {

        if(null == mqListener){
            return null;
        }

        /*
         * 绑定队列名称(不进行设置,则自动生成队列,队列名称为consumerId)
         * 有多个监听匹配同一个exchange返回消息,指定绑定队列名称后,只有其中一个监听可以收到该消息,否则是多个监听都会收到该消息
         */
        String bindQueueName = null;

        //路由关键字
        String routingKey = "";

        // The prefetch default of 1 is read here but is applied only in manual acknowledgement
        // mode.
        int prefetchCount = 1;

        if(null != listenerConfigInfo){
            //绑定队列名称
            bindQueueName = listenerConfigInfo.getBindQueueName();

            //路由关键字
            routingKey = StringUtils.isNotEmpty(listenerConfigInfo.getRoutingKey()) ? listenerConfigInfo.getRoutingKey() : "";

            //prefetchCount参数
            if(null != listenerConfigInfo.getPrefetchCount()){
                prefetchCount = listenerConfigInfo.getPrefetchCount();
            }
        }

        //是否开启手动消息确认模式
        boolean manualConfirm = listenerConfigInfo != null && listenerConfigInfo.isManualConfirm();

        // 消息确认事件监听器不支持自动模式
        if(mqListener instanceof RabbitMqConsumeAckListener){
            // Ack listeners always force manual acknowledgement, whatever the configuration says.
            manualConfirm = true;
        }

        //流量配置,手动确认模式时设置
        if(manualConfirm){
            this.getChannel().basicQos(prefetchCount);
        }

        //创建消费者
        RabbitMqConsumer consumer = new RabbitMqConsumer(this.getChannel(), manualConfirm, mqListener, null);

        //传入了consumerId参数,需要将consumer中的consumerId设置为同值
        if(StringUtils.isNotEmpty(consumerId)){
            // A caller-supplied ID overrides the consumer's own ID so that the consume tag, the
            // default queue name and the registry key all match.
            consumer.setRabbitMqConsumerId(consumerId);
        }else{
            consumerId = consumer.getRabbitMqConsumerId();
        }

        //未设置队列名称时,自动生成(创建与消费者consumerId名称相同的消息队列)
        if(StringUtils.isEmpty(bindQueueName)){
            // Without a bind queue name each listener gets a private queue named after its
            // consumer ID, so every listener receives its own copy of each message.
            bindQueueName = consumerId;
        }
        // The consumer was built with a null queue name, so the queue is set here once it is
        // known.
        consumer.setQueueName(bindQueueName);

        //创建消息队列
        this.createQueue(bindQueueName, listenerConfigInfo);

        //设置关键字
        String[] routingKeyArr = routingKey.split(",");
        
        // Each key yields one binding; with the default empty key there is a single binding under
        // "", which a fanout exchange disregards anyway.
        for(String key : routingKeyArr){
            //绑定队列与交换器(消息队列与广播通道绑定)
            this.getChannel().queueBind(bindQueueName, this.getChannelName(), key);
        }

        //开启监听(注册到mq)
        this.getChannel().basicConsume(bindQueueName, !manualConfirm, consumerId, consumer);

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
     * 创建消息队列
     * @param bindQueueName 绑定队列名称
     * @param listenerConfigInfo 监听配置信息
     * @throws IOException
     */
    public void createQueue(String bindQueueName, MqListenerConfigInfo listenerConfigInfo) throws IOException {

        // Queue arguments mirror RabbitMqQueue.createModel: priority, TTL and max length come from
        // the channel configuration, and param stays null without one.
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
                param.put("x-message-ttl", this.getChannelConfigInfo().getMessageTtl());
            }

            //队列最大消息数
            if(null != this.getChannelConfigInfo().getMessageMaxLength() && this.getChannelConfigInfo().getMessageMaxLength() >= 0){
                param.put("x-max-length", this.getChannelConfigInfo().getMessageMaxLength());
            }

            //是否持久化
            durable = this.getChannelConfigInfo().isDurable();
        }

        //队列设置为自动删除时不持久化
        if(null != listenerConfigInfo && null != listenerConfigInfo.getQueueAutoDel() && listenerConfigInfo.getQueueAutoDel()){
            // A listener that asks for an auto-delete queue overrides a durable channel setting.
            durable = false;
        }

        // autoDelete is again the inverse of durable, so a non-durable queue is removed by the
        // broker after its last consumer cancels.
        this.getChannel().queueDeclare(bindQueueName, durable, false, !durable, param);
    }

    /**
     * 手动获取指定队列消息数(不支持此方法,返回空列表)
     * @param messageNum 消息数量
     * @throws IOException
     */
    @Override
    public List<String> getMessage(int messageNum) throws IOException {

        // Pulling is not offered for exchanges; each call returns a new empty list.
        return new ArrayList<String>();
    }
}
