package com.dranonix.pangu.framework.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.PlatformStub;

/**
 * Small helpers of the device tests: signed-in calls, the platform calls a request caused, and field lookup by name in
 * any case (the JSON names of the program's answers follow its message converter, e.g. sId or sid).
 */
final class DeviceCalls {

    private DeviceCalls() {
    }

    /** POSTs as a signed-in user after clearing the stand-in's request log. */
    static JSONObject post(String path, Object body) throws Exception {
        Map<String, String> headers = RunningSdkServer.signedIn();
        PlatformStub.clearRequests();
        return RunningSdkServer.post(path, body, headers);
    }

    /** GETs as a signed-in user after clearing the stand-in's request log. */
    static JSONObject get(String path) throws Exception {
        Map<String, String> headers = RunningSdkServer.signedIn();
        PlatformStub.clearRequests();
        return RunningSdkServer.get(path, headers);
    }

    /** The requests the platform got under a path since the last call. */
    static List<PlatformStub.Request> forwarded(String path) {
        return PlatformStub.requests().stream().filter(r -> r.path().equals(path)).collect(Collectors.toList());
    }

    /** The one request the platform got at a path since the last call. */
    static PlatformStub.Request forwardedOnce(String path) {
        List<PlatformStub.Request> found = forwarded(path);
        if (found.size() != 1) {
            throw new AssertionError(path + " forwarded " + found.size() + " times: " + PlatformStub.requests());
        }
        return found.get(0);
    }

    /** A field of a JSON object, its name matched in any case. */
    static Object field(Object json, String name) {
        JSONObject object = json instanceof JSONObject ? (JSONObject) json : (JSONObject) JSON.toJSON(json);
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** A map of the given name, value pairs in order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        return values;
    }

    /** A form-encoded body as name -> value. */
    static Map<String, String> form(Object body) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : String.valueOf(body).split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
