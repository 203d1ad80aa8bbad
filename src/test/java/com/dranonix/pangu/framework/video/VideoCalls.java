package com.dranonix.pangu.framework.video;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.PlatformStub;
import stubs.StubsMain;

/**
 * Calls the running program as a signed-in user and reads what it forwarded to the platform stand-in.
 */
public final class VideoCalls {

    public static final String OK = "API-COMMON-INF-OK";

    private VideoCalls() {
    }

    /** A token the sign-in stand-in issued just now (another test may have cleared earlier ones). */
    private static Map<String, String> headers() throws Exception {
        return RunningSdkServer.signedIn();
    }

    public static JSONObject post(String path, Object body) throws Exception {
        return RunningSdkServer.post(path, body, headers());
    }

    public static JSONObject get(String path) throws Exception {
        return RunningSdkServer.get(path, headers());
    }

    /** The last request the stand-in got on exactly this path; fails when there was none. */
    public static PlatformStub.Request last(String path) {
        return RunningSdkServer.forwarded(path);
    }

    /** How many requests the stand-in got on exactly this path since the log was last cleared. */
    public static long count(String path) {
        return PlatformStub.requests(path).stream().filter(r -> r.path().equals(path)).count();
    }

    /** Drops every record of a stand-in resource through its own delete rule (earlier tests may have saved some). */
    public static void dropRecords(String resource) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JSONObject record : PlatformStub.store().records(resource)) {
            ids.add(record.containsKey("sId") ? record.getString("sId") : record.getString("id"));
        }
        if (!ids.isEmpty()) {
            HttpRequest request = HttpRequest.newBuilder(
                    URI.create("http://" + StubsMain.HOST + ":" + StubsMain.HTTP_PORT + resource + "/delete"))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(Map.of("ids", ids)))).build();
            HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        }
    }
}
