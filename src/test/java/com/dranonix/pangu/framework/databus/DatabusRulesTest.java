/*
 * Tests the databus bookkeeping directly on the container beans. Each container compares a
 * proposed list with what it holds and returns change messages tagged with an operateType. apply
 * passes those messages to HandlerMqConfigChange.handleMsg so the containers take them on. Other
 * tests cover a consumer waiting for its source's settings, the refresh service's error results, a
 * send described only by JSON, and destroying a listening RPC server. Containers are shared across
 * the program, so each test uses its own ids.
 */
package com.dranonix.pangu.framework.databus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.ConsumerContainer;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange.HandlerMqConfigChange;
import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.databus.vo.SendParamVo;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.MqRpcServer;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The MQ configuration diffing and its handlers, consumer bookkeeping and the refresh's error paths. */
class DatabusRulesTest {

    /** MqContainer, ChannelContainer and SrcContainer diffs, applied through HandlerMqConfigChange. */
    @Test
    void configurationChangesAreDiffedAndApplied() throws Exception {
        RunningSdkServer.baseUrl();
        MqContainer mqs = ApplicationContextHolder.getBean(MqContainer.class);
        ChannelContainer channels = ApplicationContextHolder.getBean(ChannelContainer.class);
        SrcContainer srcs = ApplicationContextHolder.getBean(SrcContainer.class);

        // Two connections under id busMqDiff give two addMQ changes.
        List<VoMqInfo> mq = mqList("busMqDiff", "guest");
        List<JSONObject> mqChanges = mqs.getMqConfigChange(mq);
        assertEquals(List.of("addMQ", "addMQ"), types(mqChanges));
        apply(mqChanges);
        // MQ instances are keyed as id@@@connection name.
        assertNotNull(mqs.getMqInstance("busMqDiff@@@defaultConsumerConn"));
        // An identical list yields no change; changing only the password yields modifyMQ for both
        // connections.
        assertEquals(List.of(), types(mqs.getMqConfigChange(mqList("busMqDiff", "guest"))));
        assertEquals(List.of("modifyMQ", "modifyMQ"), types(mqs.getMqConfigChange(mqList("busMqDiff", "changed"))));

        JSONObject channel = Bus.channel("busChDiff", 1);
        channel.put("mqId", "busMqDiff");
        List<JSONObject> channelChanges = channels.getChannelConfigChange(List.of(channel.toJavaObject(VoChannelInfo.class)));
        assertEquals(List.of("addChannel"), types(channelChanges));
        apply(channelChanges);
        // The added channel is stored with defaultProductConn as its producer connection, although
        // the proposal named none.
        VoChannelInfo stored = ChannelContainer.getChannelInfoById("busChDiff");
        assertEquals("defaultProductConn", stored.getSConnFlgProduct());
        // Giving the proposal the connection names the container filled in makes the next
        // comparison report no change.
        channel.put("sConnFlgProduct", "defaultProductConn");
        channel.put("sConnFlgConsumer", "defaultConsumerConn");
        assertEquals(List.of(), types(channels.getChannelConfigChange(List.of(channel.toJavaObject(VoChannelInfo.class)))));
        // A new channel name alone is reported as modifyChannel.
        channel.put("channelName", "bus.renamed");
        assertEquals(List.of("modifyChannel"),
                types(channels.getChannelConfigChange(List.of(channel.toJavaObject(VoChannelInfo.class)))));

        // srcList always builds a sending source on channel busChDiff; only routing keys and
        // status vary.
        assertEquals(List.of("addSrc"), types(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 0))));
        apply(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 0)));
        assertEquals(List.of(), types(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 0))));
        // A routing-key change is modifySrc, while status 1 is reported as disableSrc instead.
        assertEquals(List.of("modifySrc"), types(srcs.getSrcConfigChange(srcList("busSrcDiff", "a.b", 0))));
        assertEquals(List.of("disableSrc"), types(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 1))));
        apply(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 1)));
        // A disabled source stays stored with status 1 rather than being removed.
        assertEquals(1, SrcContainer.getSrcInfoById("busSrcDiff").getStatus());
        // Going back to status 0 is reported as modifySrc, not addSrc.
        assertEquals(List.of("modifySrc"), types(srcs.getSrcConfigChange(srcList("busSrcDiff", null, 0))));

        HandlerMqConfigChange handler = ApplicationContextHolder.getBean(HandlerMqConfigChange.class);
        // renameSrc leaves the source in place; delSrc removes it.
        handler.handleMsg("{\"operateType\":\"renameSrc\",\"content\":{\"srcId\":\"busSrcDiff\"}}");
        assertNotNull(SrcContainer.getSrcInfoById("busSrcDiff"));
        handler.handleMsg("{\"operateType\":\"delSrc\",\"content\":{\"srcId\":\"busSrcDiff\"}}");
        assertNull(SrcContainer.getSrcInfoById("busSrcDiff"));
    }

    /** A consumer waits idle until its source's settings arrive, is bound then, and is forgotten when cancelled. */
    @Test
    void consumerBookkeeping() throws Exception {
        Bus.Inbox early = new Bus.Inbox();
        Bus.consul();
        // A receive with no settings for busLate still returns an id, and the consumer waits in
        // the idle list.
        String earlyId = DataBusUtil.receiveMsg("busLate", early);
        assertNotNull(earlyId);
        assertNull(SrcContainer.getSrcInfoById("busLate"));
        assertTrue(ConsumerContainer.getIdleConsumerBySrcId("busLate").stream()
                .anyMatch(c -> earlyId.equals(c.getConsumerId())));

        JSONObject channel = Bus.channel("busChLate", 1);
        // Settings for the waiting consumer's source and for a producer source on the same fanout
        // channel.
        Bus.putConfig("busLate", channel, Bus.src("busLate", 1, "busChLate", 0));
        Bus.putConfig("busLateP", channel, Bus.src("busLateP", 0, "busChLate", 0));
        Bus.Inbox second = new Bus.Inbox();
        String secondId = DataBusUtil.receiveMsg("busLate", second);
        // After the second receive the idle list is empty and both consumers have bind ids, so the
        // waiting one was bound too.
        assertTrue(ConsumerContainer.getIdleConsumerBySrcId("busLate").isEmpty());
        assertNotNull(ConsumerContainer.getConsumerByConsumerId(earlyId).getBindId());
        assertNotNull(ConsumerContainer.getConsumerByConsumerId(secondId).getBindId());

        // cancelReceiveMsg returns the id it removed, and the container then no longer knows it.
        assertEquals(earlyId, DataBusUtil.cancelReceiveMsg(earlyId));
        assertNull(ConsumerContainer.getConsumerByConsumerId(earlyId));
        DataBusUtil.sendMsg("busLateP", "one");
        DataBusUtil.sendMsg("busLateP", "two");
        assertEquals("one", second.next(5000));
        assertEquals("two", second.next(5000));
        // A short wait with nothing received shows the cancelled consumer got neither message.
        assertNull(early.next(200));
    }

    /** DatabusClientServiceImpl refresh: an id is required, a malformed setting fails (listed by resetSrcInfo), none drops it. */
    @Test
    void refreshErrorPaths() throws Exception {
        DatabusClientService service = (DatabusClientService) ApplicationContextHolder.getBean("DatabusClientServiceImpl");
        Bus.consul();
        // An empty source id is refused as a parameter error.
        assertEquals("API-COMMON-ERR-PARAM", service.resetSrcInfoBySrcId("").getStatusCode());

        JSONObject channel = Bus.channel("busChGone", 1);
        Bus.putConfig("busGone", channel, Bus.src("busGone", 0, "busChGone", 0));
        assertEquals("API-COMMON-INF-OK", service.resetSrcInfoBySrcId("busGone").getStatusCode());
        assertNotNull(SrcContainer.getSrcInfoById("busGone"));

        // Settings with an empty channel list and no source list make this source's refresh fail
        // with the DB-exception code.
        Bus.consul().putKV("MQ_CONFIG_INFO.busGone", "{\"mqInfo\":" + Bus.mq("guest") + ",\"channelInfo\":[]}");
        assertEquals("API-COMMON-ERR-DB-EXCEPTION", service.resetSrcInfoBySrcId("busGone").getStatusCode());
        // The full reset still returns OK but lists busGone among its comma-separated failed ids.
        JSONObject reset = RunningSdkServer.get("/databusClient/resetSrcInfo", Map.of());
        assertEquals("API-COMMON-INF-OK", reset.getString("statusCode"));
        assertTrue(List.of(reset.getString("content").split(",")).contains("busGone"));

        // Once the KV key is deleted, refreshing succeeds and the source is dropped from the
        // container.
        Bus.deleteConfig("busGone");
        assertEquals("API-COMMON-INF-OK", service.resetSrcInfoBySrcId("busGone").getStatusCode());
        assertNull(SrcContainer.getSrcInfoById("busGone"));
    }

    /** An MQ connection without a connection name is the default consumer connection, so a refresh takes it. */
    @Test
    void unnamedMqConnectionIsRefreshed() throws Exception {
        Bus.consul();
        DatabusClientService service = (DatabusClientService) ApplicationContextHolder.getBean("DatabusClientServiceImpl");
        JSONObject channel = Bus.channel("busChUnnamed", 1);
        JSONObject src = Bus.src("busUnnamed", 0, "busChUnnamed", 0);
        Bus.putConfig("busUnnamed", channel, src);
        assertEquals("API-COMMON-INF-OK", service.resetSrcInfoBySrcId("busUnnamed").getStatusCode());

        JSONArray mq = Bus.mq("guest");
        // The JSON round trip copies the second (consumer) connection, so removing mqConnName
        // leaves the original untouched.
        JSONObject unnamed = JSONObject.parseObject(mq.getJSONObject(1).toJSONString());
        unnamed.remove("mqConnName");
        mq.set(1, unnamed);
        Bus.putConfig("busUnnamed", mq, channel, src);
        JSONObject reset = RunningSdkServer.get("/databusClient/resetSrcInfo", Map.of());
        assertEquals("API-COMMON-INF-OK", reset.getString("statusCode"));
        // The unnamed connection is not counted as a failure for busUnnamed.
        assertFalse(List.of(reset.getString("content").split(",")).contains("busUnnamed"));

        Bus.deleteConfig("busUnnamed");
        assertEquals("API-COMMON-INF-OK", service.resetSrcInfoBySrcId("busUnnamed").getStatusCode());
    }

    /** A send with no source id and the source's settings as JSON sends from the source the JSON describes. */
    @Test
    void sendWithSrcInfoJsonUsesItsSource() throws Exception {
        Bus.consul();
        JSONObject config = new JSONObject();
        config.put("mqInfo", Bus.mq("guest"));
        config.put("channelInfo", List.of(Bus.channel("busChJson", 1)));
        config.put("srcInfo", List.of(Bus.src("busJsonP", 0, "busChJson", 0)));
        SendParamVo send = new SendParamVo();
        // The full settings go in srcInfo and no source id is set, so the source comes from the
        // JSON.
        send.setSrcInfo(config.toJSONString());
        send.setMsg("by json");
        assertTrue(DataBusUtil.sendMsg(send));
    }

    /** An RPC server whose listener runs is destroyed without an error, and its listener returns. */
    @Test
    void runningRpcServerIsDestroyed() throws Exception {
        Bus.consul();
        MqContainer mqs = ApplicationContextHolder.getBean(MqContainer.class);
        // Registers MQ busMqRpc so its consumer connection instance exists for the RPC server.
        apply(mqs.getMqConfigChange(mqList("busMqRpc", "guest")));
        String queue = "bus.rpc." + UUID.randomUUID();
        MqRpcServer server = MqManager.createRpcServer(mqs.getMqInstance("busMqRpc@@@defaultConsumerConn"), queue);
        // addListener does not return while listening, so it runs on another thread, and an
        // IOException is rethrown unchecked to fail the future.
        CompletableFuture<Void> listening = CompletableFuture.runAsync(() -> {
            try {
                server.addListener(message -> message);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Polls up to about 5 s until the queue has a consumer, so destroy meets a running
        // listener.
        try (Connection connection = new ConnectionFactory().newConnection(); Channel amqp = connection.createChannel()) {
            for (int i = 0; i < 100 && amqp.consumerCount(queue) == 0; i++) {
                Thread.sleep(50);
            }
        }
        MqManager.destroyMQRpcServer(server);
        // Fails with a TimeoutException if the listener has not returned within 5 s after destroy,
        // or with an ExecutionException if it threw.
        listening.get(5, TimeUnit.SECONDS);
    }

    /**
     * Same two connections as Bus.mq under a chosen id; the password parameter lets a comparison
     * see a change.
     */
    private static List<VoMqInfo> mqList(String id, String password) {
        List<VoMqInfo> list = Bus.mq(password).toJavaList(VoMqInfo.class);
        list.forEach(mq -> mq.setId(id));
        return list;
    }

    private static List<VoSrcInfo> srcList(String srcId, String routingKeys, int status) {
        JSONObject src = Bus.src(srcId, 0, "busChDiff", status);
        src.put("routingKeys", routingKeys);
        return List.of(src.toJavaObject(VoSrcInfo.class));
    }

    /**
     * Keeps the order of the changes, so the lists of operateType values can be compared directly.
     */
    private static List<String> types(List<JSONObject> changes) {
        return changes.stream().map(c -> c.getString("operateType")).collect(Collectors.toList());
    }

    /**
     * Feeds each change to the handler as JSON text, one after another in list order.
     */
    private static void apply(List<JSONObject> changes) {
        HandlerMqConfigChange handler = ApplicationContextHolder.getBean(HandlerMqConfigChange.class);
        changes.forEach(change -> handler.handleMsg(change.toJSONString()));
    }
}
