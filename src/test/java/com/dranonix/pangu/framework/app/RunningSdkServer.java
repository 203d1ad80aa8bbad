package com.dranonix.pangu.framework.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ApplicationContext;

import stubs.AuthStub;
import stubs.PlatformStub;
import stubs.StubsMain;

/**
 * Starts the stand-ins and then the program once per test JVM, the way {@code main} does, and sends it requests.
 */
public final class RunningSdkServer {

    private static String baseUrl;

    private RunningSdkServer() {
    }

    public static synchronized String baseUrl() throws Exception {
        if (baseUrl == null) {
            StubsMain.startAll();
            SdkServerApplication.main(new String[] {"--server.port=0"});
            ApplicationContext context = ApplicationContextHolder.getContext();
            int port = ((WebServerApplicationContext) context).getWebServer().getPort();
            baseUrl = "http://127.0.0.1:" + port + "/sdkServer";
        }
        return baseUrl;
    }

    /** The headers of a signed-in user: a token the sign-in stand-in issued. */
    public static Map<String, String> signedIn() throws Exception {
        baseUrl();
        return Map.of("token", AuthStub.issue("tester", "PG").getString("token"));
    }

    /** The last request the platform stand-in got on exactly this path; fails when there was none. */
    public static PlatformStub.Request forwarded(String path) {
        List<PlatformStub.Request> found = PlatformStub.requests(path);
        found.removeIf(r -> !r.path().equals(path));
        if (found.isEmpty()) {
            throw new AssertionError("nothing forwarded to " + path);
        }
        return found.get(found.size() - 1);
    }

    public static JSONObject get(String path, Map<String, String> headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl() + path)).GET();
        headers.forEach(request::header);
        return send(request);
    }

    public static JSONObject post(String path, Object body, Map<String, String> headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body instanceof String ? (String) body : JSON.toJSONString(body)));
        headers.forEach(request::header);
        return send(request);
    }

    private static JSONObject send(HttpRequest.Builder request) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient()
                .send(request.timeout(Duration.ofSeconds(30)).build(), HttpResponse.BodyHandlers.ofString());
        return JSON.parseObject(response.body());
    }
}
