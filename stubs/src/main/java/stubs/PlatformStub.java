/*
 * Stand-in for the video platform "pangu" and its services, not the real thing: one plain HTTP server (JDK
 * com.sun.net.httpserver) that answers every path the program calls - the gateway (/pangu/**, Feign clients at fwq and
 * Consul service "pangu"), the Consul-found services (/auth/**, /tdcache/**, /alarmserver/**, /vehiclequeryserver/**,
 * /filemanage/**, /databusserver/**), the transcoding server (/trans/**), the PTZ server (form POST /pangu/ptzControl),
 * the media middleware's snapshot (GET /snapshot) and the file storage server (/FileServer/**, /image/**, /download/**).
 * Routing: /auth/authCtrl/{login,haveAllPermission,haveOneOrMorePermission,logout} and the transcoding server's own
 * sign-in /trans/auth/authCtrl/... -> AuthStub (which also makes the users added under /auth/user);
 * /pangu/licenseserver/** -> LicenceStub (always refuses); /snapshot -> SnapshotStub; file server paths ->
 * FileServerStub; every other path -> ResourceStore's one rule. It holds the platform's own system information (one
 * /pangu/systemManager record: platform flag PG, version 8.3) and logs each request (method, path, headers, body) to
 * stdout, keeping the last ones in memory: PlatformStub.requests().
 */
package stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class PlatformStub {

    /**
     * One request as received.
     *
     * @param method  HTTP method
     * @param path    path without the query string
     * @param query   raw query string, or null
     * @param headers request headers (names case-insensitive)
     * @param body    JSON as parsed (JSONObject / JSONArray / scalar), other bodies as raw text (multipart decoded
     *                ISO-8859-1, byte for byte), null when empty
     */
    public record Request(String method, String path, String query, Map<String, List<String>> headers, Object body) {

        /** First value of a header, any case; null when absent. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The body as a JSON object, or null when it is not one. */
        public JSONObject json() {
            return body instanceof JSONObject ? (JSONObject) body : null;
        }

        /** The query string as name -> value. */
        public Map<String, String> params() {
            return Bodies.parseForm(query);
        }
    }

    private static final int MAX = Integer.getInteger("stubs.maxRequests", 1000);
    private static final Deque<Request> LOG = new ArrayDeque<>();
    private static final ResourceStore STORE = new ResourceStore();
    private static HttpServer server;

    private PlatformStub() {
    }

    public static synchronized void start(String host, int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 0);
            s.createContext("/", PlatformStub::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "platform-stub");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            STORE.put("/pangu/systemManager", Map.of("sId", "PG", "platformFlg", "PG", "value", "8.3"));
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The last requests received (at most stubs.maxRequests, default 1000), oldest first. */
    public static List<Request> requests() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    /** The last requests whose path starts with the prefix, oldest first. */
    public static List<Request> requests(String pathPrefix) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path().startsWith(pathPrefix)) {
                found.add(request);
            }
        }
        return found;
    }

    public static void clearRequests() {
        synchronized (LOG) {
            LOG.clear();
        }
    }

    /** The in-memory records behind the common rule. */
    public static ResourceStore store() {
        return STORE;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            Map<String, String> query = Bodies.parseForm(rawQuery);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes = Bodies.readAll(exchange);

            Object logged = null;
            if (bytes.length > 0) {
                logged = Bodies.isJson(contentType, bytes) && !Bodies.isMultipart(contentType) ? Bodies.parseJson(bytes)
                        : new String(bytes, Bodies.isMultipart(contentType) ? StandardCharsets.ISO_8859_1
                        : StandardCharsets.UTF_8);
            }
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, List.copyOf(v)));
            record(new Request(method, path, rawQuery, Collections.unmodifiableMap(headers), logged), contentType, bytes);

            if (FileServerStub.handles(path)) {
                FileServerStub.handleHttp(exchange, path, query, contentType, bytes, logged);
                return;
            }
            if (SnapshotStub.handles(path)) {
                Bodies.sendJson(exchange, 200, SnapshotStub.answer(query));
                return;
            }
            if (LicenceStub.handles(path)) {
                Bodies.sendJson(exchange, 200, LicenceStub.answer(path));
                return;
            }
            Object body = ruleBody(contentType, bytes, logged);
            if (path.startsWith("/auth/user/") && ResourceStore.verbOf(path) == ResourceStore.Verb.ADD
                    && body instanceof JSONObject) {
                body = AuthStub.user((JSONObject) body);
            }
            if (path.startsWith("/auth/authCtrl/") || path.startsWith("/trans/auth/authCtrl/")) {
                Map<String, Object> answer = AuthStub.handle(path, exchange.getRequestHeaders().getFirst("token"), body);
                if (answer != null) {
                    Bodies.sendJson(exchange, 200, answer);
                    return;
                }
            }
            Bodies.sendJson(exchange, 200, STORE.handle(method, path, query, body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Bodies.sendJson(exchange, 500, Bodies.result("API-COMMON-ERR-SERVER-ERROR", String.valueOf(e), null, 0));
        }
    }

    /**
     * The body the rule works on: JSON as parsed; form fields as a JSONObject; multipart text fields as a JSONObject
     * whose file parts are kept in the file store and described as {fileName, size, key, url}, the URLs of all its
     * files also listed in picUrlList (where the program reads a stored picture's URL from an upload answer).
     */
    private static Object ruleBody(String contentType, byte[] bytes, Object logged) {
        if (Bodies.isMultipart(contentType)) {
            JSONObject fields = new JSONObject(new LinkedHashMap<>());
            List<String> urls = new ArrayList<>();
            for (Bodies.Part part : Bodies.parseMultipart(contentType, bytes)) {
                if (part.fileName() != null) {
                    FileServerStub.StoredFile file = FileServerStub.put(null, part.fileName(), null, null, part.data());
                    JSONObject described = new JSONObject(new LinkedHashMap<>());
                    described.put("fileName", file.fileName());
                    described.put("size", file.data().length);
                    described.put("key", file.key());
                    described.put("url", "http://" + server.getAddress().getHostString() + ":" + port() + "/image/"
                            + file.key());
                    fields.put(part.name() == null ? "file" : part.name(), described);
                    urls.add(described.getString("url"));
                } else if (part.name() != null) {
                    fields.put(part.name(), part.text());
                }
            }
            if (!urls.isEmpty()) {
                fields.put("picUrlList", urls);
            }
            return fields;
        }
        if (logged instanceof String && Bodies.isForm(contentType)) {
            return new JSONObject(new LinkedHashMap<String, Object>(Bodies.parseForm((String) logged)));
        }
        return logged;
    }

    private static void record(Request request, String contentType, byte[] bytes) {
        String shown;
        if (Bodies.isMultipart(contentType)) {
            StringBuilder parts = new StringBuilder("multipart[");
            for (Bodies.Part part : Bodies.parseMultipart(contentType, bytes)) {
                parts.append(' ').append(part.name());
                parts.append(part.fileName() != null ? "=<" + part.fileName() + ", " + part.data().length + " bytes>"
                        : "=" + shorten(part.text()));
            }
            shown = parts.append(" ]").toString();
        } else {
            shown = request.body() instanceof String ? (String) request.body()
                    : request.body() == null ? "" : JSONObject.toJSONString(request.body());
        }
        System.out.println("[stub platform] " + request.method() + " " + request.path()
                + (request.query() != null ? "?" + request.query() : "") + " headers=" + request.headers()
                + " body=" + shorten(shown));
        synchronized (LOG) {
            LOG.addLast(request);
            while (LOG.size() > MAX) {
                LOG.removeFirst();
            }
        }
    }

    static String shorten(String text) {
        if (text == null) {
            return "";
        }
        return text.length() <= 2000 ? text : text.substring(0, 2000) + "...(" + text.length() + " chars)";
    }
}
