package com.dranonix.pangu.framework.databus;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.ConsulStub;

/**
 * MQ settings as the databus server puts them in the Consul KV (MQ_CONFIG_INFO.srcId: mqInfo, channelInfo, srcInfo)
 * for the RabbitMQ on this machine, and a consumer callback that keeps what it receives.
 */
final class Bus {

    private Bus() {
    }

    /** A consumer callback (a class, as the databus reads its message type by reflection). */
    static final class Inbox implements ICallbackNack<String> {
        private final LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();

        @Override
        public void onMessage(String message) {
            messages.add(message);
        }

        String next(long millis) throws InterruptedException {
            return messages.poll(millis, TimeUnit.MILLISECONDS);
        }
    }

    static ConsulStub consul() throws Exception {
        RunningSdkServer.baseUrl();
        return ConsulStub.start(8500);
    }

    /** A channel on the local RabbitMQ (mq "busMq"); modeType 1 fanout, 3 topic. */
    static JSONObject channel(String channelId, int modeType) {
        JSONObject channel = new JSONObject();
        channel.put("channelId", channelId);
        channel.put("channelName", "bus." + channelId + "." + UUID.randomUUID());
        channel.put("modeType", modeType);
        channel.put("isDurable", 0);
        channel.put("mqId", "busMq");
        channel.put("iPriority", 0);
        return channel;
    }

    /** A source: srcType 0 sends, 1 receives; status 0 on, 1 off. */
    static JSONObject src(String srcId, int srcType, String channelId, int status) {
        JSONObject src = new JSONObject();
        src.put("srcId", srcId);
        src.put("srcName", srcId);
        src.put("srcType", srcType);
        src.put("channelId", channelId);
        src.put("status", status);
        return src;
    }

    /** The MQ connections of "busMq", one per connection name (producer and consumer). */
    static JSONArray mq(String password) {
        JSONArray list = new JSONArray();
        for (String name : List.of("defaultProductConn", "defaultConsumerConn")) {
            list.add(new JSONObject(Map.of("id", "busMq", "ip", "127.0.0.1", "port", 5672, "userName", "guest",
                    "passWord", password, "sName", "local", "webPort", 15672, "controllerPort", 15672, "mqConnName", name)));
        }
        return list;
    }

    /** Puts MQ_CONFIG_INFO.srcId for one source on one channel. */
    static void putConfig(String srcId, JSONObject channel, JSONObject src) throws Exception {
        putConfig(srcId, mq("guest"), channel, src);
    }

    static void putConfig(String srcId, JSONArray mqInfo, JSONObject channel, JSONObject src) throws Exception {
        JSONObject config = new JSONObject();
        config.put("mqInfo", mqInfo);
        config.put("channelInfo", List.of(channel));
        config.put("srcInfo", List.of(src));
        consul().putKV("MQ_CONFIG_INFO." + srcId, config.toJSONString());
    }

    /** Deletes MQ_CONFIG_INFO.srcId through the Consul KV HTTP API. */
    static void deleteConfig(String srcId) throws Exception {
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:8500/v1/kv/MQ_CONFIG_INFO." + srcId))
                .DELETE().build(), HttpResponse.BodyHandlers.discarding());
    }
}
