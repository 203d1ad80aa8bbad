/*
 * Stand-in for a Consul agent, not the real thing: an in-memory HTTP server with only the endpoints the program's code
 * calls (service register/deregister, catalog services, health lookups, agent checks, agent self, KV get and put).
 * Services that register are healthy ("passing") until they deregister. The agent's own member (agent self) is the
 * stand-in's node at the address and port it listens on.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ConsulStub {

    private static ConsulStub instance;

    private final HttpServer server;
    private final Map<String, JSONObject> services = new ConcurrentHashMap<>();
    private final Map<String, byte[]> kv = new ConcurrentHashMap<>();
    private final AtomicLong index = new AtomicLong(1);

    private ConsulStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the stand-in on the port once; later calls return the running one. */
    public static synchronized ConsulStub start(int port) throws IOException {
        if (instance == null) {
            instance = new ConsulStub(port);
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("consul.port", 8500));
        System.out.println("Consul stand-in on 127.0.0.1:" + instance.server.getAddress().getPort());
    }

    /** Registers a service instance, as PUT /v1/agent/service/register does. */
    public void registerService(String name, String address, int port) {
        JSONObject service = new JSONObject();
        service.put("ID", name + "-" + address + "-" + port);
        service.put("Name", name);
        service.put("Address", address);
        service.put("Port", port);
        service.put("Tags", new JSONArray());
        register(service);
    }

    /** The registered services by id. */
    public Map<String, JSONObject> services() {
        return services;
    }

    public void putKV(String key, String value) {
        kv.put(key, value.getBytes(StandardCharsets.UTF_8));
        index.incrementAndGet();
    }

    private void register(JSONObject service) {
        String id = service.getString("ID") != null ? service.getString("ID") : service.getString("Name");
        service.put("ID", id);
        if (service.get("Tags") == null) {
            service.put("Tags", new JSONArray());
        }
        if (service.get("Meta") == null) {
            service.put("Meta", new JSONObject());
        }
        services.put(id, service);
        index.incrementAndGet();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.equals("/v1/agent/service/register")) {
                register(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
                reply(exchange, 200, "");
            } else if (path.startsWith("/v1/agent/service/deregister/")) {
                // Any HTTP method deregisters here, whereas Consul expects PUT. An unknown id is
                // ignored and still answers 200.
                services.remove(path.substring("/v1/agent/service/deregister/".length()));
                index.incrementAndGet();
                reply(exchange, 200, "");
            } else if (path.equals("/v1/catalog/services")) {
                JSONObject names = new JSONObject();
                names.put("consul", new JSONArray());
                services.values().forEach(s -> names.put(s.getString("Name"), s.get("Tags")));
                reply(exchange, 200, names.toJSONString());
            } else if (path.startsWith("/v1/health/service/")) {
                String name = path.substring("/v1/health/service/".length());
                JSONArray entries = new JSONArray();
                // Checks is always an empty array in this stub, whereas Consul lists each node and
                // service check in these entries. Query parameters such as passing are ignored.
                services.values().stream().filter(s -> name.equals(s.getString("Name"))).forEach(s -> {
                    JSONObject node = new JSONObject();
                    node.put("ID", "stub-node");
                    node.put("Node", "stub-node");
                    node.put("Address", s.getString("Address"));
                    node.put("Datacenter", "dc1");
                    JSONObject service = new JSONObject();
                    service.put("ID", s.getString("ID"));
                    service.put("Service", name);
                    service.put("Tags", s.get("Tags"));
                    service.put("Address", s.getString("Address"));
                    service.put("Meta", s.get("Meta"));
                    service.put("Port", s.getIntValue("Port"));
                    JSONObject entry = new JSONObject();
                    entry.put("Node", node);
                    entry.put("Service", service);
                    entry.put("Checks", new JSONArray());
                    entries.add(entry);
                });
                reply(exchange, 200, entries.toJSONString());
            } else if (path.startsWith("/v1/agent/health/service/name/")) {
                String name = path.substring("/v1/agent/health/service/name/".length());
                JSONArray entries = new JSONArray();
                services.values().stream().filter(s -> name.equals(s.getString("Name"))).forEach(s -> {
                    JSONObject entry = new JSONObject();
                    entry.put("AggregatedStatus", "passing");
                    entry.put("Service", s);
                    entry.put("Checks", new JSONArray());
                    entries.add(entry);
                });
                reply(exchange, entries.isEmpty() ? 404 : 200, entries.toJSONString());
            } else if (path.equals("/v1/agent/self")) {
                JSONObject config = new JSONObject();
                config.put("Datacenter", "dc1");
                config.put("NodeName", "stub-node");
                JSONObject member = new JSONObject();
                member.put("Name", "stub-node");
                member.put("Addr", server.getAddress().getAddress().getHostAddress());
                member.put("Port", server.getAddress().getPort());
                member.put("Tags", new JSONObject());
                member.put("Status", 1);
                JSONObject self = new JSONObject();
                self.put("Config", config);
                self.put("Member", member);
                reply(exchange, 200, self.toJSONString());
            } else if (path.equals("/v1/agent/checks")) {
                JSONObject checks = new JSONObject();
                services.values().forEach(s -> {
                    JSONObject check = new JSONObject();
                    check.put("Node", "stub-node");
                    check.put("CheckID", "service:" + s.getString("ID"));
                    check.put("Name", "Service '" + s.getString("Name") + "' check");
                    check.put("Status", "passing");
                    check.put("Notes", "");
                    check.put("Output", "");
                    check.put("ServiceID", s.getString("ID"));
                    check.put("ServiceName", s.getString("Name"));
                    checks.put("service:" + s.getString("ID"), check);
                });
                reply(exchange, 200, checks.toJSONString());
            } else if (path.startsWith("/v1/kv/")) {
                String key = URLDecoder.decode(path.substring("/v1/kv/".length()), StandardCharsets.UTF_8);
                if ("PUT".equals(method)) {
                    kv.put(key, body);
                    index.incrementAndGet();
                    reply(exchange, 200, "true");
                } else if ("DELETE".equals(method)) {
                    // Unlike PUT, DELETE does not raise the index here, whereas Consul bumps it on
                    // every KV write.
                    kv.remove(key);
                    reply(exchange, 200, "true");
                } else if (kv.containsKey(key)) {
                    JSONObject value = new JSONObject(true);
                    value.put("CreateIndex", 1);
                    // CreateIndex is fixed at 1, and ModifyIndex is the stub's single global
                    // index, unlike Consul's per-key indexes.
                    value.put("ModifyIndex", index.get());
                    value.put("LockIndex", 0);
                    value.put("Key", key);
                    value.put("Flags", 0);
                    value.put("Value", Base64.getEncoder().encodeToString(kv.get(key)));
                    value.put("Session", null);
                    JSONArray values = new JSONArray();
                    values.add(value);
                    reply(exchange, 200, JSON.toJSONString(values, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue));
                } else {
                    reply(exchange, 404, "");
                }
            } else if (path.startsWith("/v1/agent/check/") || path.startsWith("/v1/agent/service/maintenance/")) {
                // Check updates and maintenance calls are accepted but ignored, so a registered
                // service stays passing, unlike in Consul.
                reply(exchange, 200, "");
            } else {
                reply(exchange, 404, "");
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e.getMessage()));
        }
    }

    private void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The index is only reported: a blocking query with index and wait is answered at once,
        // whereas Consul waits for a change.
        exchange.getResponseHeaders().set("X-Consul-Index", String.valueOf(index.get()));
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
