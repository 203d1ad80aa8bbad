package com.dranonix.pangu.framework.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.GrpcCall;
import stubs.PlatformStub;
import stubs.StubsMain;

/**
 * One video channel of one host behind one middleware, seeded in the platform stand-in with the devices stand-in as
 * the middleware's adapter, and requests to the running program with what the devices got back.
 */
final class DeviceStandIns {

    static final String CHANNEL = "grpc-channel";
    static final String HOST = "grpc-host";
    static final String MIDDLEWARE = "grpc-middleware";
    /** The middleware's adapter (its belongDev): the devices stand-in. */
    static final String ADAPTER = "grpc-adapter";
    /** A channel whose adapter listens nowhere. */
    static final String OFFLINE_CHANNEL = "grpc-channel-offline";
    static final String HOST_DEVICE = "HOST-DEV-1";
    static final String MIDDLEWARE_DEVICE = "MW-DEV-1";
    static final int CHANNEL_NUM = 3;

    /** What one request gave: the program's answer, the messages the devices got, the platform calls. */
    record Exchange(JSONObject answer, List<JSONObject> messages, List<PlatformStub.Request> forwarded) {

        JSONObject content() {
            assertEquals(1, messages.size(), "messages to the devices: " + messages);
            return messages.get(0).getJSONObject("content");
        }
    }

    private DeviceStandIns() {
    }

    /** The device details the platform gives for the channel or host (its external view of /pangu/device). */
    static void seed() {
        PlatformStub.store().put("/pangu/device", detail(CHANNEL, StubsMain.GRPC_PORT));
        PlatformStub.store().put("/pangu/device", detail(HOST, StubsMain.GRPC_PORT));
        PlatformStub.store().put("/pangu/device", detail(OFFLINE_CHANNEL, 1));
        PlatformStub.store().put("/pangu/device",
                Map.of("sId", ADAPTER, "iDeviceType", 10001, "sIp", "127.0.0.1", "iPort", StubsMain.GRPC_PORT));
        Map<String, Object> middleware = new LinkedHashMap<>();
        middleware.put("sId", MIDDLEWARE);
        middleware.put("sDeviceId", MIDDLEWARE_DEVICE);
        middleware.put("iDeviceType", 3);
        middleware.put("sExtendInfo", "{\"belongDev\":[\"" + ADAPTER + "\"]}");
        middleware.put("status", 1);
        PlatformStub.store().put("/pangu/device", middleware);
        PlatformStub.store().put("/tdcache/device", middleware);
    }

    static void clear() {
        PlatformStub.store().handle("/pangu/device/deleteDevice", Map.of(),
                new JSONArray(List.of(CHANNEL, HOST, OFFLINE_CHANNEL, MIDDLEWARE, ADAPTER)));
        PlatformStub.store().handle("/tdcache/device/deleteDevice", Map.of(), new JSONArray(List.of(MIDDLEWARE)));
    }

    private static Map<String, Object> detail(String sid, int adapterPort) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("sId", sid);
        detail.put("iDeviceType", 5);
        detail.put("channelInfo", Map.of("sId", CHANNEL, "sName", "gate", "sDeviceId", "CH-DEV-1", "num", CHANNEL_NUM));
        detail.put("videoHostInfo", Map.of("sId", HOST, "sDeviceId", HOST_DEVICE));
        detail.put("middlewareInfo", Map.of("sId", MIDDLEWARE, "sDeviceId", MIDDLEWARE_DEVICE));
        detail.put("msAdapterInfoVoList", List.of(Map.of("sId", ADAPTER, "sIp", "127.0.0.1", "iPort", adapterPort)));
        return detail;
    }

    static Exchange post(String path, Object body) throws Exception {
        Map<String, String> headers = RunningSdkServer.signedIn();
        GrpcCall.clear();
        PlatformStub.clearRequests();
        JSONObject answer = RunningSdkServer.post(path, body, headers);
        List<JSONObject> messages = new ArrayList<>();
        for (GrpcCall call : GrpcCall.calls()) {
            JSONObject message = JSON.parseObject(call.context());
            assertEquals(headers.get("token"), message.getJSONObject("context").getString("token"));
            messages.add(message);
        }
        return new Exchange(answer, messages, PlatformStub.requests("/pangu/device"));
    }

    /** Sends the request and checks that it reached the devices once as the given message type and content. */
    static void expectSent(String path, Object body, String type, String content) throws Exception {
        Exchange exchange = post(path, body);
        assertEquals("API-COMMON-INF-OK", exchange.answer().getString("statusCode"), path + " " + exchange.answer());
        assertEquals(JSON.parseObject(content), exchange.content(), path);
        assertEquals(type, exchange.messages().get(0).getString("type"), path);
    }

    /** Sends the request and checks the error code it gives, with nothing sent to the devices. */
    static void expectError(String code, String path, Object body) throws Exception {
        Exchange exchange = post(path, body);
        assertEquals(code, exchange.answer().getString("statusCode"), path + " " + body);
        assertEquals(List.of(), exchange.messages(), path);
    }
}
