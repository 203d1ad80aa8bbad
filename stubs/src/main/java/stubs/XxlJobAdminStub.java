/*
 * Stand-in for the xxl-job admin (the scheduler host the 008 executor registers with), not the real thing: a plain
 * HTTP server under /xxl-job-admin that accepts an executor's registration (POST api/registry, api/registryRemove)
 * and the results of its handler runs (POST api/callback), answering {"code":200} as the admin does, and keeps them
 * for tests. trigger() starts a handler run on an executor the way the admin does: ExecutorBizClient.run, a POST of a
 * TriggerParam to <executor address>run. It schedules nothing by itself.
 * System property: stubs.xxljob.port (default 18095).
 */
package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xxl.job.core.biz.client.ExecutorBizClient;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.biz.model.TriggerParam;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class XxlJobAdminStub {

    public static final int PORT = Integer.getInteger("stubs.xxljob.port", 18095);
    public static final String CONTEXT = "/xxl-job-admin";

    /** Executor addresses by app name, as registered. */
    private static final Map<String, String> EXECUTORS = new ConcurrentHashMap<>();
    private static final List<JSONObject> CALLBACKS = new ArrayList<>();
    private static final AtomicLong LOG_IDS = new AtomicLong(System.currentTimeMillis());
    private static HttpServer server;

    private XxlJobAdminStub() {
    }

    public static synchronized void start(String host, int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 0);
            s.createContext(CONTEXT + "/", XxlJobAdminStub::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "xxljob-admin-stub");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        }
    }

    /** The registered address of an executor app (e.g. "http://127.0.0.1:9999/"), or null. */
    public static String executor(String appName) {
        return EXECUTORS.get(appName);
    }

    /** The result a run reported through api/callback, or null while none came. */
    public static JSONObject callback(long logId) {
        synchronized (CALLBACKS) {
            for (JSONObject callback : CALLBACKS) {
                if (callback.getLongValue("logId") == logId) {
                    return callback;
                }
            }
        }
        return null;
    }

    /** Waits up to timeoutMs for the callback of a run. */
    public static JSONObject awaitCallback(long logId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        JSONObject callback = callback(logId);
        while (callback == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            callback = callback(logId);
        }
        return callback;
    }

    /**
     * Triggers one run of a BEAN handler on the executor at address, as the admin does; returns the run's log id (its
     * callback carries it). Throws IllegalStateException when the executor refuses the run.
     */
    public static long trigger(String address, String handler, String params) {
        long logId = LOG_IDS.incrementAndGet();
        TriggerParam param = new TriggerParam();
        param.setJobId(1);
        param.setExecutorHandler(handler);
        param.setExecutorParams(params);
        param.setExecutorBlockStrategy("SERIAL_EXECUTION");
        param.setGlueType("BEAN");
        param.setLogId(logId);
        param.setLogDateTime(System.currentTimeMillis());
        param.setBroadcastTotal(1);
        ReturnT<String> answer = new ExecutorBizClient(address, null).run(param);
        if (answer.getCode() != ReturnT.SUCCESS_CODE) {
            throw new IllegalStateException("run " + handler + " refused: " + answer.getMsg());
        }
        return logId;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
        Object body = Bodies.parseJson(Bodies.readAll(exchange));
        System.out.println("[stub xxl-job admin] " + exchange.getRequestMethod() + " " + path + " body=" + body);
        if (path.equals("/api/registry") && body instanceof JSONObject) {
            JSONObject registry = (JSONObject) body;
            EXECUTORS.put(registry.getString("registryKey"), registry.getString("registryValue"));
        } else if (path.equals("/api/registryRemove") && body instanceof JSONObject) {
            EXECUTORS.remove(((JSONObject) body).getString("registryKey"));
        } else if (path.equals("/api/callback") && body instanceof JSONArray) {
            synchronized (CALLBACKS) {
                for (Object item : (JSONArray) body) {
                    CALLBACKS.add((JSONObject) item);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("code", ReturnT.SUCCESS_CODE);
        Bodies.sendJson(exchange, 200, answer);
    }
}
