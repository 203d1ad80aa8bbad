package com.dranonix.pangu.framework.databus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.databus.initialization.ConsumerContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange.HandlerMqConfigChange;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.PlatformStub;
import stubs.XxlJobAdminStub;

/** The databus jobs through the program's databus, MQ and job classes, against the RabbitMQ and MariaDB on this machine. */
class DatabusJobsTest {

    /**
     * Status code the REST results carry on success.
     */
    private static final String OK = "API-COMMON-INF-OK";

    @BeforeAll
    static void start() throws Exception {
        // The scheduler stand-in first, so that the executor the program starts can register with it.
        XxlJobAdminStub.start("127.0.0.1", XxlJobAdminStub.PORT);
        RunningSdkServer.baseUrl();
    }

    /** MQ settings read from the KV, the consumer bound on the local RabbitMQ, a changed setting applied. */
    @Test
    void mqSettingsFromKvAndReset() throws Exception {
        // Fanout channel (modeType 1) shared by consumer source busC1 and producer source busP1.
        JSONObject channel = Bus.channel("busCh1", 1);
        Bus.putConfig("busC1", channel, Bus.src("busC1", 1, "busCh1", 0));
        Bus.putConfig("busP1", channel, Bus.src("busP1", 0, "busCh1", 0));
        Bus.Inbox inbox = new Bus.Inbox();
        // The returned consumer id has a bind id at once, because busC1's settings are already in
        // the KV.
        String consumerId = DataBusUtil.receiveMsg("busC1", inbox);
        assertNotNull(ConsumerContainer.getConsumerByConsumerId(consumerId).getBindId());
        try (Connection connection = rabbit(); Channel amqp = connection.createChannel()) {
            // exchangeDeclarePassive throws IOException if the channel's exchange is missing, so
            // passing this line shows the databus declared it.
            amqp.exchangeDeclarePassive(channel.getString("channelName"));
        }
        assertTrue(DataBusUtil.sendMsg("busP1", "first"));
        assertEquals("first", inbox.next(5000));

        // Status 1 turns busC1 off; the reset call makes the program read the KV again.
        Bus.putConfig("busC1", channel, Bus.src("busC1", 1, "busCh1", 1));
        JSONObject reset = RunningSdkServer.get("/databusClient/resetSrcInfo", Map.of());
        assertEquals(OK, reset.getString("statusCode"));
        // Empty content means no source failed to refresh; a failing source's id is listed there.
        assertEquals("", reset.getString("content"));
        assertEquals(1, SrcContainer.getSrcInfoById("busC1").getStatus());
        DataBusUtil.sendMsg("busP1", "while off");
        // A one-second wait with nothing received shows the disabled consumer gets no messages.
        assertNull(inbox.next(1000));

        Bus.putConfig("busC1", channel, Bus.src("busC1", 1, "busCh1", 0));
        RunningSdkServer.get("/databusClient/resetSrcInfo", Map.of());
        DataBusUtil.sendMsg("busP1", "on again");
        assertEquals("on again", inbox.next(5000));
    }

    /** A routed message reaches its consumer; a third-party forward posts what it receives to its URL. */
    @Test
    void messagesAndThirdPartyForward() throws Exception {
        // Topic channel (modeType 3), so routing keys decide delivery.
        JSONObject channel = Bus.channel("busCh2", 3);
        Bus.putConfig("busC2", channel, Bus.src("busC2", 1, "busCh2", 0));
        Bus.putConfig("busP2", channel, Bus.src("busP2", 0, "busCh2", 0));
        JSONObject forward = Bus.src("busF2", 1, "busCh2", 0);
        forward.put("routingKeys", "alarm.*");
        Bus.putConfig("busF2", channel, forward);
        Bus.Inbox inbox = new Bus.Inbox();
        // Routing key "alarm.door" matches both the consumer's "alarm.#" pattern and the forward
        // source's "alarm.*".
        DataBusUtil.receiveMsg("busC2", "alarm.#", inbox);
        assertTrue(DataBusUtil.sendMsg("busP2", "{\"alarm\":1}", "alarm.door"));
        assertEquals("{\"alarm\":1}", inbox.next(5000));

        PlatformStub.clearRequests();
        // Registers forward sid busSub2 on source busF2, posting to a path the platform stub
        // records.
        ApplicationContextHolder.getBean(HandlerMqConfigChange.class).handleMsg("{\"operateType\":\"addThirdConsumer\","
                + "\"content\":{\"sid\":\"busSub2\",\"srcId\":\"busF2\",\"type\":1,\"url\":\"http://127.0.0.1:18080/busThird/push\"}}");
        DataBusUtil.sendMsg("busP2", "to third a&b", "alarm.door");
        PlatformStub.Request forwarded = awaitRequest("/busThird/push");
        // The message arrives form-encoded as a msg parameter: "to third a&b" becomes
        // "to+third+a%26b", spaces as + and & as %26.
        assertEquals(List.of("to+third+a%26b"), forwarded.json().get("msg"));
    }

    /** A third-party forward added again under its sid replaces the earlier one; the earlier URL gets nothing more. */
    @Test
    void thirdPartyForwardAddedAgainReplacesTheEarlierOne() throws Exception {
        JSONObject channel = Bus.channel("busCh4", 3);
        Bus.putConfig("busP4", channel, Bus.src("busP4", 0, "busCh4", 0));
        JSONObject forward = Bus.src("busF4", 1, "busCh4", 0);
        forward.put("routingKeys", "alarm.*");
        Bus.putConfig("busF4", channel, forward);
        HandlerMqConfigChange handler = ApplicationContextHolder.getBean(HandlerMqConfigChange.class);
        // The same sid busSub4 is added twice, first with the old URL and then with the new one.
        for (String url : List.of("http://127.0.0.1:18080/busThird4/old", "http://127.0.0.1:18080/busThird4/new")) {
            handler.handleMsg("{\"operateType\":\"addThirdConsumer\",\"content\":{\"sid\":\"busSub4\",\"srcId\":\"busF4\","
                    + "\"type\":1,\"url\":\"" + url + "\"}}");
        }

        PlatformStub.clearRequests();
        for (String msg : List.of("one", "two", "three", "four")) {
            assertTrue(DataBusUtil.sendMsg("busP4", msg, "alarm.door"));
        }
        // Polls up to 100 times at 50 ms (about 5 s) until four posts are recorded under the
        // shared /busThird4/ prefix, counting both URLs.
        for (int i = 0; i < 100 && PlatformStub.requests("/busThird4/").size() < 4; i++) {
            Thread.sleep(50);
        }
        // An extra 300 ms lets any late post to the old URL be recorded before the counts are
        // checked.
        Thread.sleep(300);
        assertEquals(0, PlatformStub.requests("/busThird4/old").size());
        assertEquals(4, PlatformStub.requests("/busThird4/new").size());
    }

    /** Handler runs triggered as the scheduler does: abnormal channels cleaned, file server status updated. */
    @Test
    void timedJobsRunOnTheExecutor() throws Exception {
        String executor = XxlJobAdminStub.executor("sdkServer");
        // Registered when the scheduler stand-in was up before the program; else the configured address.
        executor = executor != null ? executor : "http://127.0.0.1:9999/";
        // Producer settings for the main channel, holding only the MQ connections.
        Bus.consul().putKV("MQ_CONFIG_INFO.mainChannelProducer", "{\"mqInfo\":" + Bus.mq("guest") + "}");
        try (Connection connection = rabbit(); Channel amqp = connection.createChannel()) {
            // A topic exchange with one bound queue, plus an unbound queue that the table below
            // lists as expired.
            amqp.exchangeDeclare("bus.abnormal.topic", "topic");
            amqp.queueDeclare("bus.abnormal.bound", false, false, false, null);
            amqp.queueBind("bus.abnormal.bound", "bus.abnormal.topic", "#");
            amqp.queueDeclare("bus.abnormal.expired", false, false, false, null);
        }
        // Dictionary entry naming bus.abnormal.topic under tag MQ_ABNORMAL_TOPIC_NAME, stored in
        // the platform stub for the job to read.
        PlatformStub.store().put("/pangu/setting/dictController", Map.of("sId", "busDictAbnormal",
                "sTag", "MQ_ABNORMAL_TOPIC_NAME", "sCode", "bus.abnormal.topic", "sValue", "0"));
        // Uses the program's core data source, so the rows land in the database the job reads.
        JdbcTemplate db = new JdbcTemplate(((JdbcOperation) ApplicationContextHolder.getBean("coreJdbcOperation")).getDataSource());
        // Removes rows left by earlier runs so the result query sees only the two inserted here.
        db.update("DELETE FROM TAB_MQ_CHANNEL_ABNORMAL WHERE S_CHANNEL_NAME LIKE 'bus.abnormal.%'");
        // One row has a valid time in the past and one in the future.
        db.update("INSERT INTO TAB_MQ_CHANNEL_ABNORMAL (S_ID,S_CHANNEL_NAME,I_MODE,DT_VALID_TIME) VALUES "
                + "('busAbn1','bus.abnormal.expired',0,'2020-01-01 00:00:00'),('busAbn2','bus.abnormal.later',0,'2099-01-01 00:00:00')");

        // trigger returns a run id; awaitCallback waits up to 10 s for its callback, and
        // handleCode 200 is a successful run.
        long run = XxlJobAdminStub.trigger(executor, "dataBusAbnormalChannelHandJob", "");
        assertEquals(200, XxlJobAdminStub.awaitCallback(run, 10000).getIntValue("handleCode"));
        // Only the row whose valid time is still ahead remains.
        assertEquals(List.of("bus.abnormal.later"), db.queryForList("SELECT S_CHANNEL_NAME FROM TAB_MQ_CHANNEL_ABNORMAL"
                + " WHERE S_CHANNEL_NAME LIKE 'bus.abnormal.%'", String.class));
        // Both the expired queue and the queue bound to the abnormal topic are gone after the run.
        assertFalse(queueExists("bus.abnormal.expired"));
        assertFalse(queueExists("bus.abnormal.bound"));

        // File server device of type 10003 marked as up (serviceStatus 1); after the job it must
        // read 0 with taskFlag "1", written by one batch update request.
        PlatformStub.store().put("/pangu/device", Map.of("sId", "busFsUp", "sName", "up", "iDeviceType", 10003,
                "sIp", "127.0.0.1", "iPort", 18091, "sExtendInfo", "{\"serviceStatus\":1}"));
        PlatformStub.clearRequests();
        run = XxlJobAdminStub.trigger(executor, "fileServerStatusTaskJob", "");
        assertEquals(200, XxlJobAdminStub.awaitCallback(run, 10000).getIntValue("handleCode"));
        JSONObject device = PlatformStub.store().records("/pangu/device").stream()
                .filter(d -> "busFsUp".equals(d.getString("sId"))).findFirst().orElseThrow();
        JSONObject extendInfo = JSONObject.parseObject(device.getString("sExtendInfo"));
        assertEquals(0, extendInfo.getIntValue("serviceStatus"));
        assertEquals("1", extendInfo.getString("taskFlag"));
        assertEquals(1, PlatformStub.requests("/pangu/device/batchUpdateDeviceUnChangeOrg").size());
    }

    /**
     * Uses the client defaults beyond the host: port 5672 and guest credentials.
     */
    private static Connection rabbit() throws Exception {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        return factory.newConnection();
    }

    /**
     * queueDeclarePassive throws IOException for a missing queue and that error closes the
     * channel, so close is called only on success; try-with-resources closes the connection either
     * way.
     */
    private static boolean queueExists(String name) throws Exception {
        try (Connection connection = rabbit()) {
            Channel amqp = connection.createChannel();
            try {
                amqp.queueDeclarePassive(name);
                amqp.close();
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    /**
     * Polls up to 100 times at 50 ms and returns the first request recorded for the path, else
     * fails the test.
     */
    private static PlatformStub.Request awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<PlatformStub.Request> requests = PlatformStub.requests(path);
            if (!requests.isEmpty()) {
                return requests.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing posted to " + path);
    }
}
