/*
 * Implements the RabbitMQ side of MqInstance in two ways: the management HTTP API, through
 * RabbitMqHttpUtils, and AMQP channels. The HTTP API handles shovel-based cascades and lists
 * queues, exchanges and bindings. AMQP channels handle deletes, bindings and message counts.
 * initializeConnection stores the config and registers a connection in RabbitMqSessionPool under
 * the instance id, and destroy later releases it. deleteChannel, queueBind and getQueueMessageNum
 * each take a connection from RabbitMqConnectionPool, open one channel and close both in finally.
 * addCascade reads the destination's shovels through getCascade before creating one on the source.
 * deleteChannelFuzzyMatching lists resources through getMqResourceInfo and hands the matching
 * names to deleteChannel.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqHttpUtils;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.vo.RabbitMqCascade;
import com.dranonix.pangu.framework.mq.factory.vo.MqCascadeInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueryConditions;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueueInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import com.dranonix.pangu.framework.mq.factory.vo.MqTopicInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;

/**
 * 消息中心RabbitMQ实例
 */

@TdClassLog
public class RabbitMqInstance extends MqInstance {

    public RabbitMqInstance() {
    }

    /**
     * Sets only the id. The config arrives later through initializeConnection, and the id becomes
     * the session pool key.
     */
    public RabbitMqInstance(String mqInstanceId) {
        setMqInstanceId(mqInstanceId);
    }

    @Override
    public void initializeConnection(MqConfigInfo configInfo) throws IOException, TimeoutException {
        // The config is stored before the pool call, so it is kept even if creating the connection
        // throws.
        setConfigInfo(configInfo);
        RabbitMqSessionPool.createConnection(getMqInstanceId(), configInfo);
    }

    @Override
    public void destroy(boolean closeMQConnection) {
        // The instance itself is passed so the pool can find its channels, and closeMQConnection
        // is forwarded unchanged.
        RabbitMqSessionPool.closeInstanceChannel(this, closeMQConnection);
    }

    /**
     * Creates a shovel on the source broker that moves messages from the source queue or exchange
     * to the destination one. Returns ret 0 with the new shovel id as content. A self or reverse
     * cascade gives ERROR_CASCADE_CYCLE, and a failed lookup or PUT gives -1.
     */
    @Override
    public MqResult addCascade(MqCascadeInfo source, MqCascadeInfo destination) throws IOException {
        MqResult mqResult = new MqResult();

        MqConfigInfo sourceMQ = source.getMqConfigInfo();
        MqConfigInfo destinationMQ = destination.getMqConfigInfo();

        // 不能自级联
        if (sourceMQ.getIp().equals(destinationMQ.getIp()) && source.getMqModeType() == destination.getMqModeType() && source.getChannelName().equals(destination.getChannelName())) {
            mqResult.setRet(RabbitMqConstants.ERROR_CASCADE_CYCLE);
            return mqResult;
        }

        // Lists the shovels defined on the destination broker. A failed or empty reply aborts with
        // -1 before anything is created.
        MqResult cascadeResult = getCascade(destination, null);
        if (0 != cascadeResult.getRet()) {
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        // 查询dest是否已经做过级联
        if (null != cascadeResult.getContent()) {
            // The cast holds because getCascade, called without an id, stores the whole parsed
            // list as content.
            List<RabbitMqCascade> cascadeList = (List<RabbitMqCascade>) cascadeResult.getContent();
            for (RabbitMqCascade rabbitMqCascade : cascadeList) {
                // Null source fields become empty strings so the equals checks never see null. A
                // shovel with neither src field set is then skipped unless the channel name itself
                // is empty.
                String srcQueue = rabbitMqCascade.getSrc_queue() == null ? "" : rabbitMqCascade.getSrc_queue();
                String srcExchange = rabbitMqCascade.getSrc_exchange() == null ? "" : rabbitMqCascade.getSrc_exchange();
                // 只检查以dest为源的级联
                if ((destination.getMqModeType() == MqManager.MQModeType.QUEUE && !destination.getChannelName().equals(srcQueue)) || (destination.getMqModeType() == MqManager.MQModeType.TOPIC && !destination.getChannelName().equals(srcExchange))) {
                    continue;
                }
                // Match shovels whose destination URI contains the source broker's IP as plain
                // text.
                if (rabbitMqCascade.getDest_uri().indexOf(sourceMQ.getIp()) < 0) {
                    continue;
                }
                // Example: broker B already has a shovel from queue q2 to an amqp URI on A with
                // dest-queue q1. A request for A queue q1 to B queue q2 then gets
                // ERROR_CASCADE_CYCLE, because the two shovels would pass messages back and forth.
                String destQueue = rabbitMqCascade.getDest_queue() == null ? "" : rabbitMqCascade.getDest_queue();
                String destExchange = rabbitMqCascade.getDest_exchange() == null ? "" : rabbitMqCascade.getDest_exchange();

                // 已存在反向级联
                if ((source.getMqModeType() == MqManager.MQModeType.QUEUE && source.getChannelName().equals(destQueue)) || (source.getMqModeType() == MqManager.MQModeType.TOPIC && source.getChannelName().equals(destExchange))) {
                    mqResult.setRet(RabbitMqConstants.ERROR_CASCADE_CYCLE);
                    return mqResult;
                }
            }
        }

        // The source broker's management port is used because the shovel is declared on that
        // broker.
        int controllerPort = sourceMQ.getControllerPort();
        // A port of 0 means the default management port, 15672.
        if (0 == controllerPort) {
            controllerPort = RabbitMqConstants.RABBITMQ_DEFAULT_CONTROLL_PORT;
        }
        // A fresh UUID on each call means repeating the same request creates a second shovel
        // instead of updating the first, since only reverse cascades are checked above.
        String id = UUID.randomUUID().toString();
        // "%2F" is the URL-encoded default virtual host "/". The shovel is named with a random
        // UUID, which is returned as content and is the id that getCascade and deleteCascade
        // expect.
        String putUrl = String.format("http://%s:%d/api/parameters/shovel/%s/%s", sourceMQ.getIp(), controllerPort, "%2F", id);
        // Basic-auth user:password for the management API. The same user also appears inside the
        // AMQP URIs built by formatCascadeParam.
        String credentials = String.format("%s:%s", sourceMQ.getUserName(), sourceMQ.getPassWord());
        String param = formatCascadeParam(source, destination);
        // The PUT goes to the source broker, so that broker's shovel runs there and connects out
        // to the destination URI.
        int status = RabbitMqHttpUtils.getHttpPutResult(putUrl, credentials, param);
        // 201 means the shovel was created and 204 means it was updated. Any other status is -1.
        if (status == RabbitMqConstants.REQUEST_IMPLEMENT || status == RabbitMqConstants.REQUEST_SUCCESS_DEALWITH) {
            mqResult.setRet(0);
            mqResult.setContent(id);
        } else {
            mqResult.setRet(RabbitMqConstants.ERROR);
        }
        return mqResult;
    }

    /**
     * Builds the dynamic shovel body {"value": {...}} for the management API. Returns null if
     * either side's mode is neither QUEUE nor TOPIC.
     */
    private String formatCascadeParam(MqCascadeInfo source, MqCascadeInfo destination) {
        MqConfigInfo sourceMQ = source.getMqConfigInfo();
        MqConfigInfo destinationMQ = destination.getMqConfigInfo();

        // 动态shovel参数
        JSONObject shovelObj = new JSONObject();
        shovelObj.put("src-protocol", "amqp091");
        // The AMQP URI carries the credentials and uses the AMQP port, not the management port.
        shovelObj.put("src-uri", String.format("amqp://%s:%s@%s:%s", sourceMQ.getUserName(), sourceMQ.getPassWord(), sourceMQ.getIp(), sourceMQ.getPort()));
        switch (source.getMqModeType()) {
            case QUEUE:
                // Queue mode consumes straight from the named queue, and no routing key is sent.
                shovelObj.put("src-queue", source.getChannelName());
                break;
            case TOPIC:
                // Topic mode shovels from an exchange. A null or empty routing key is sent as ""
                // instead of being omitted.
                shovelObj.put("src-exchange", source.getChannelName());
                shovelObj.put("src-exchange-key", StringUtils.isEmpty(source.getRoutingKey()) ? "" : source.getRoutingKey());
                break;
            default:
                return null;
        }

        shovelObj.put("dest-protocol", "amqp091");
        shovelObj.put("dest-uri", String.format("amqp://%s:%s@%s:%s", destinationMQ.getUserName(), destinationMQ.getPassWord(), destinationMQ.getIp(), destinationMQ.getPort()));
        switch (destination.getMqModeType()) {
            case QUEUE:
                shovelObj.put("dest-queue", destination.getChannelName());
                break;
            case TOPIC:
                shovelObj.put("dest-exchange", destination.getChannelName());
                shovelObj.put("dest-exchange-key", StringUtils.isEmpty(destination.getRoutingKey()) ? "" : destination.getRoutingKey());
                break;
            default:
                return null;
        }

        // Messages are moved without acknowledgement. After a lost link the shovel reconnects
        // after 10 seconds, and it never deletes itself.
        shovelObj.put("dest-add-forward-headers", false);
        shovelObj.put("ack-mode", "no-ack");
        shovelObj.put("reconnect-delay", 10);
        shovelObj.put("src-delete-after", "never");

        JSONObject shovelValue = new JSONObject();
        shovelValue.put("value", shovelObj);
        return shovelValue.toJSONString();
    }

    /**
     * Reads the shovels reported by the broker at /api/shovels. With a non-empty id, content is
     * the single RabbitMqCascade whose name matches. With no id, content is the whole list. An
     * empty array or an unmatched id still gives ret 0 with null content, so callers must check
     * content as well as ret.
     */
    @Override
    public MqResult getCascade(MqCascadeInfo source, String id) throws IOException {
        MqResult mqResult = new MqResult();

        int controllerPort = source.getMqConfigInfo().getControllerPort();
        if (0 == controllerPort) {
            controllerPort = RabbitMqConstants.RABBITMQ_DEFAULT_CONTROLL_PORT;
        }

        String url = String.format("http://%s:%d/api/shovels", RabbitMqHttpUtils.convertIp(source.getMqConfigInfo().getIp()), controllerPort);
        String credentials = String.format("%s:%s", source.getMqConfigInfo().getUserName(), source.getMqConfigInfo().getPassWord());

        String result = RabbitMqHttpUtils.getHttpGetResult(url, credentials);
        // An empty body from a failed request gives -1, while an empty JSON array falls through
        // and returns ret 0.
        if (StringUtils.isEmpty(result)) {
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        List<RabbitMqCascade> cascadeList = JSONArray.parseArray(result, RabbitMqCascade.class);
        if (null != cascadeList && !cascadeList.isEmpty()) {
            if (StringUtils.isNotEmpty(id)) {
                for (RabbitMqCascade cascade : cascadeList) {
                    if (id.equals(cascade.getName())) {
                        mqResult.setContent(cascade);
                        break;
                    }
                }
            } else {
                mqResult.setContent(cascadeList);
            }
        }

        mqResult.setRet(0);
        return mqResult;
    }

    /**
     * Removes the shovel parameter named id from the source broker's default vhost. Here id is the
     * value that addCascade returned, and only the source broker is contacted.
     */
    @Override
    public MqResult deleteCascade(MqCascadeInfo source, String id) throws IOException {
        MqResult mqResult = new MqResult();

        int controllerPort = source.getMqConfigInfo().getControllerPort();
        if (0 == controllerPort) {
            controllerPort = RabbitMqConstants.RABBITMQ_DEFAULT_CONTROLL_PORT;
        }

        String url = String.format("http://%s:%d/api/parameters/shovel/%s/%s", source.getMqConfigInfo().getIp(), controllerPort, "%2F", id);
        String credentials = String.format("%s:%s", source.getMqConfigInfo().getUserName(), source.getMqConfigInfo().getPassWord());

        int status = RabbitMqHttpUtils.getHttpDeleteResult(url, credentials);
        // 404 counts as success, so deleting a shovel that is already gone is not an error.
        if (status == RabbitMqConstants.REQUEST_SUCCESS || status == RabbitMqConstants.REQUEST_SUCCESS_DEALWITH || status == RabbitMqConstants.REQUEST_NOT_FOUND_URL) {
            mqResult.setRet(0);
        } else {
            mqResult.setRet(RabbitMqConstants.ERROR);
        }

        return mqResult;
    }

    /**
     * Lists queues or exchanges, paged or whole depending on isPage(), and converts each entry
     * into MqQueueInfo or MqTopicInfo as a list in content. Only QUEUE and TOPIC modes build a
     * URL. An empty reply gives -1.
     */
    @Override
    public MqResult getMqResourceInfo(MqConfigInfo configInfo, MqQueryConditions mqQueryConditions) throws IOException {
        MqResult mqResult = new MqResult();

        int controllerPort = configInfo.getControllerPort();
        if (0 == controllerPort) {
            controllerPort = RabbitMqConstants.RABBITMQ_DEFAULT_CONTROLL_PORT;
        }

        String url = "";
        if (mqQueryConditions.getMqModeType() == MqManager.MQModeType.QUEUE) {
            // Example: page 2 with page size 20 and name ^order asks for the second block of 20
            // among queues whose names match that regex.
            if (mqQueryConditions.isPage()) {
                // With use_regex=true the name is a regular expression, and an empty name matches
                // all.
                url = String.format("http://%s:%d/api/queues?page=%d&page_size=%d&name=%s&use_regex=true&pagination=true", RabbitMqHttpUtils.convertIp(configInfo.getIp()), controllerPort, mqQueryConditions.getPageNum(), mqQueryConditions.getPageSize(), StringUtils.isEmpty(mqQueryConditions.getName()) ? "" : mqQueryConditions.getName());
            } else {
                url = String.format("http://%s:%d/api/queues", RabbitMqHttpUtils.convertIp(configInfo.getIp()), controllerPort);
            }
        } else if (mqQueryConditions.getMqModeType() == MqManager.MQModeType.TOPIC) {
            if (mqQueryConditions.isPage()) {
                url = String.format("http://%s:%d/api/exchanges?page=%d&page_size=%d&name=%s&use_regex=true&pagination=true", RabbitMqHttpUtils.convertIp(configInfo.getIp()), controllerPort, mqQueryConditions.getPageNum(), mqQueryConditions.getPageSize(), StringUtils.isEmpty(mqQueryConditions.getName()) ? "" : mqQueryConditions.getName());
            } else {
                url = String.format("http://%s:%d/api/exchanges", RabbitMqHttpUtils.convertIp(configInfo.getIp()), controllerPort);
            }
        }
        String credentials = String.format("%s:%s", configInfo.getUserName(), configInfo.getPassWord());

        String result = RabbitMqHttpUtils.getHttpGetResult(url, credentials);
        if (StringUtils.isEmpty(result)) {
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        JSONArray array = null;
        // A paged reply is an object with "items" and "filtered_count", or with "error" (ret -7).
        // An unpaged reply is a bare array.
        if (mqQueryConditions.isPage()) {
            // The paged reply is parsed as an object first so its error field can be checked
            // before items is read.
            JSONObject jsonObj = JSONObject.parseObject(result);
            if (null != jsonObj.get("error")) {
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                return mqResult;
            }
            array = jsonObj.getJSONArray("items");
            // filtered_count is the total across all pages. dealQueueInfo keeps it, and falls back
            // to the list size only when it is unset.
            mqResult.setCount(jsonObj.getInteger("filtered_count"));
        } else {
            // For unpaged queries the count stays unset here and is later taken from the list
            // size.
            array = JSONObject.parseArray(result);
        }

        if (mqQueryConditions.getMqModeType() == MqManager.MQModeType.QUEUE) {
            dealQueueInfo(mqResult, array);
        } else if (mqQueryConditions.getMqModeType() == MqManager.MQModeType.TOPIC) {
            dealTopicInfo(mqResult, array);
        }

        return mqResult;
    }

    /**
     * Turns each queue entry into MqQueueInfo and stores the list as content. A null array gives
     * an empty list, and then a count of 0 unless filtered_count was already set.
     */
    private void dealQueueInfo(MqResult mqResult, JSONArray array) {
        List<MqQueueInfo> list = new ArrayList<>();
        if (null != array) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject queueJson = array.getJSONObject(i);

                MqQueueInfo queueInfo = new MqQueueInfo();

                // Fields missing from the management reply default to 0 or false.
                queueInfo.setConsumerNum(null != queueJson.get("consumers") ? queueJson.getInteger("consumers") : 0);
                queueInfo.setName(queueJson.getString("name"));
                queueInfo.setMessagesTotal(null != queueJson.get("messages") ? queueJson.getLong("messages") : 0);
                queueInfo.setMessagesReady(null != queueJson.get("messages_ready") ? queueJson.getLong("messages_ready") : 0);
                queueInfo.setMessagesUnacked(null != queueJson.get("messages_unacknowledged") ? queueJson.getLong("messages_unacknowledged") : 0);

                queueInfo.setDurable(null != queueJson.get("durable") ? queueJson.getBoolean("durable") : false);

                // 0 means the queue has no x-max-length argument.
                Long messageMaxLength = 0L;
                JSONObject arguments = queueJson.getJSONObject("arguments");
                if (null != arguments && null != arguments.get("x-max-length")) {
                    // For example, a queue declared with x-max-length 1000 reports 1000 here.
                    messageMaxLength = arguments.getLong("x-max-length");
                }
                queueInfo.setMessageMaxLength(messageMaxLength);

                // Both rates stay 0 when message_stats or the matching details object is missing.
                double messageRateIn = 0;
                double messageRateOut = 0;
                JSONObject messageStats = queueJson.getJSONObject("message_stats");
                if (null != messageStats) {
                    if (null != messageStats.getJSONObject("publish_details")) {
                        // Rates are messages per second: publishing counts as incoming, and
                        // delivery or get counts as outgoing.
                        messageRateIn = messageStats.getJSONObject("publish_details").getDouble("rate");
                    }
                    if (null != messageStats.getJSONObject("deliver_get_details")) {
                        messageRateOut = messageStats.getJSONObject("deliver_get_details").getDouble("rate");
                    }
                }
                queueInfo.setMessageRateIn(messageRateIn);
                queueInfo.setMessageRateOut(messageRateOut);

                list.add(queueInfo);
            }
        }

        mqResult.setContent(list);
        // Worked example: an unpaged reply with 3 queues gives count 3. A paged reply with
        // filtered_count 57 and page size 20 keeps count 57 while content holds 20 entries.
        if (null == mqResult.getCount()) {
            mqResult.setCount(list.size());
        }
    }

    /**
     * Turns each exchange entry into MqTopicInfo with its name, durable flag and exchange type.
     */
    private void dealTopicInfo(MqResult mqResult, JSONArray array) {
        List<MqTopicInfo> list = new ArrayList<>();
        if (null != array) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject topicJson = array.getJSONObject(i);

                MqTopicInfo topicInfo = new MqTopicInfo();

                topicInfo.setName(topicJson.getString("name"));
                // durable is taken as returned, with no false default, unlike queue entries.
                topicInfo.setDurable(topicJson.getBoolean("durable"));

                // Any other type string leaves channelType unset.
                String type = topicJson.getString("type");
                if (BuiltinExchangeType.FANOUT.getType().equals(type)) {
                    topicInfo.setChannelType(BuiltinExchangeType.FANOUT);
                } else if (BuiltinExchangeType.DIRECT.getType().equals(type)) {
                    topicInfo.setChannelType(BuiltinExchangeType.DIRECT);
                } else if (BuiltinExchangeType.TOPIC.getType().equals(type)) {
                    topicInfo.setChannelType(BuiltinExchangeType.TOPIC);
                } else if (BuiltinExchangeType.HEADERS.getType().equals(type)) {
                    topicInfo.setChannelType(BuiltinExchangeType.HEADERS);
                }

                list.add(topicInfo);
            }
        }

        mqResult.setContent(list);
        // The count falls back to this list's size only when filtered_count is unset.
        if (null == mqResult.getCount()) {
            mqResult.setCount(list.size());
        }
    }

    /**
     * Deletes the named queues or exchanges one at a time over a single channel, skipping blank
     * names. An exception from any delete stops the loop, keeps the earlier deletions, and
     * propagates after the finally closes the channel and connection.
     */
    @Override
    public MqResult deleteChannel(MqConfigInfo configInfo, List<String> channelName, MqManager.MQModeType mqModeType) throws IOException, TimeoutException {
        Connection connection = null;
        Channel channel = null;
        try {
            MqResult mqResult = new MqResult();
            connection = RabbitMqConnectionPool.getConnection(configInfo);
            channel = connection.createChannel();
            switch (mqModeType) {
                case QUEUE:
                    for (String name : channelName) {
                        if (StringUtils.isNotEmpty(name)) {
                            // Both flags are false, so the queue is removed even if it has
                            // consumers or still holds messages.
                            channel.queueDelete(name, false, false);
                        }
                    }
                    break;
                case TOPIC:
                    for (String name : channelName) {
                        if (StringUtils.isNotEmpty(name)) {
                            // ifUnused is false, so the exchange is removed even while it still
                            // has bindings.
                            channel.exchangeDelete(name, false);
                        }
                    }
                    break;
                default:
                    // Modes other than QUEUE and TOPIC delete nothing and return -1. The finally
                    // block still closes what was opened.
                    mqResult.setRet(RabbitMqConstants.ERROR);
                    return mqResult;
            }

            return mqResult;
        } finally {
            // Close failures are logged, not thrown, so they never hide an exception from the try
            // block.
            if (null != channel) {
                try {
                    channel.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0000", e);
                }
            }

            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0003", e);
                }
            }
        }
    }

    /**
     * Treats each entry of channelName as a name prefix and deletes every queue or exchange whose
     * name starts with one of them. If nothing matches, the listing result itself is returned, so
     * its content holds the resource list instead of a deletion outcome.
     */
    @Override
    public MqResult deleteChannelFuzzyMatching(MqConfigInfo configInfo, List<String> channelName, MqManager.MQModeType mqModeType) throws IOException, TimeoutException {
        // 需要先请求source获取所有资源，然后按前缀进行比较删除
        // 1.获取资源
        MqQueryConditions mqQueryConditions = new MqQueryConditions();
        mqQueryConditions.setMqModeType(mqModeType);
        // The conditions are left unpaged, so the whole list comes back in one reply.
        MqResult result = getMqResourceInfo(configInfo, mqQueryConditions);

        // 2.对比删除
        Object resourceInfo = result.getContent();
        if (null == resourceInfo) {
            // A failed listing has null content, so its -1 result is returned and nothing is
            // deleted.
            return result;
        }
        // Serialising to JSON and back reads "name" the same way from MqQueueInfo and MqTopicInfo
        // lists.
        JSONArray array = JSONObject.parseArray(JSONObject.toJSONString(resourceInfo));
        if (!array.isEmpty()) {
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject resourceJson = array.getJSONObject(i);
                // Example: prefixes order. and tmp against orders, order.a, tmp1 and user delete
                // order.a and tmp1, and orders stays. An empty prefix matches every name.
                String name = resourceJson.getString("name");
                if (StringUtils.isNotEmpty(name)) {
                    for (String chanName : channelName) {
                        // break adds each resource at most once, even if several prefixes match
                        // it.
                        if (name.startsWith(chanName)) {
                            nameList.add(name);
                            break;
                        }
                    }
                }
            }

            // The deletion result replaces the listing result only when at least one name matched.
            if (!nameList.isEmpty()) {
                return deleteChannel(configInfo, nameList, mqModeType);
            }
        }

        return result;
    }

    /**
     * Binds queueName to exchange topicName once for each comma-separated key, using a channel
     * that exists only for this call.
     */
    @Override
    public void queueBind(MqConfigInfo configInfo, String queueName, String topicName, String routingKey) throws IOException, TimeoutException {
        Connection connection = null;
        Channel channel = null;
        try {
            connection = RabbitMqConnectionPool.getConnection(configInfo);
            channel = connection.createChannel();
            // 为该队列和Exchange设置BindingKey
            // routingKey可包含多个以逗号分隔的绑定键，逐个绑定
            String[] routingKeyArr = routingKey.split(",");
            // Keys are not trimmed, so "a, b" binds "a" and " b". An empty routingKey gives one
            // binding with the empty key, and a null routingKey throws before any binding is made.
            for(String key : routingKeyArr) {
                channel.queueBind(queueName, topicName, key);
            }
        } finally {
            // Same close order as deleteChannel: the channel first, then the connection, and each
            // failure is only logged.
            if (null != channel) {
                try {
                    channel.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0000", e);
                }
            }

            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0003", e);
                }
            }
        }
    }

    /**
     * Checks that the broker can be reached by opening a connection and closing it at once. A
     * failure to connect propagates as IOException or TimeoutException, while a failure to close
     * is only logged.
     */
    @Override
    protected void checkConnection(MqConfigInfo configInfo) throws IOException, TimeoutException {
        Connection connection = null;
        try {
            connection = RabbitMqConnectionPool.getConnection(configInfo);
        } finally {
            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0003", e);
                }
            }
        }
    }

    /**
     * 根据交换机获取绑定的队列名
     *
     * @param configInfo
     * @param topicNameList
     * @return
     * @throws IOException
     */
    @Override
    public MqResult getTopicBindQueueInfo(MqConfigInfo configInfo, List<String> topicNameList) throws IOException {
        MqResult mqResult = new MqResult();
        int controllerPort = configInfo.getControllerPort();
        if (0 == controllerPort) {
            controllerPort = RabbitMqConstants.RABBITMQ_DEFAULT_CONTROLL_PORT;
        }
        // Keyed by exchange name. An exchange whose request returns nothing, or that has no
        // bindings, is left out instead of being mapped to an empty list.
        Map<String, List<String>> map = new HashMap<>();
        String credentials = String.format("%s:%s", configInfo.getUserName(), configInfo.getPassWord());
        for (String topicName : topicNameList) {
            // Bindings are read from the default vhost, with one GET per exchange in list order.
            String url = String.format("http://%s:%d/api/exchanges/%s/%s/bindings/source", RabbitMqHttpUtils.convertIp(configInfo.getIp()), controllerPort, "%2F", topicName);
            // A failed or empty GET skips only this exchange, and the loop goes on with the rest.
            String result = RabbitMqHttpUtils.getHttpGetResult(url, credentials);
            if (StringUtils.isEmpty(result)) {
                continue;
            }
            // destination为绑定队列名
            // pattern为路由键
            // source为交换机名称
            JSONArray array = JSONObject.parseArray(result);
            if (array.size() == 0) {
                continue;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject bindingJson = array.getJSONObject(i);
                // Blank destinations are dropped, so an exchange whose bindings all lack a
                // destination maps to an empty list.
                if (StringUtils.isNotBlank(bindingJson.getString("destination"))) {
                    list.add(bindingJson.getString("destination"));
                }
            }
            map.put(topicName, list);
        }
        mqResult.setContent(map);
        return mqResult;
    }

    /**
     * Reads the count through a passive declare on a fresh channel and returns it as Integer
     * content.
     */
    @Override
    public MqResult getQueueMessageNum(MqConfigInfo configInfo, String queueName) throws IOException, TimeoutException {
        Connection connection = null;
        Channel channel = null;
        try {
            MqResult mqResult = new MqResult();
            connection = RabbitMqConnectionPool.getConnection(configInfo);
            channel = connection.createChannel();
            // Fails if the queue doesn't exist. The count covers ready messages only, not
            // unacknowledged ones.
            int num = channel.queueDeclarePassive(queueName).getMessageCount();
            mqResult.setContent(num);
            return mqResult;
        } finally {
            if (null != channel) {
                try {
                    channel.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0000", e);
                }
            }

            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                    TdLog.error("MQ-ERR-0003", e);
                }
            }
        }
    }
}
