/*
 * Stand-in for the file storage server, not the real thing: a small working replacement that keeps files in memory by
 * key. HTTP (on the platform stand-in's port): POST /FileServer/auth/login, POST /FileServer/storageSpace/uploadFile
 * (multipart "file" + "fileInfo" JSON), GET /FileServer/storageSpace/download?key=, POST
 * /FileServer/storageSpace/deleteFiles ({"keys":[...]}; also the platform's POST /pangu/fileStorage/deleteFile, for
 * the files its /pangu/fileStorage/upload stored here), GET /image/<key>[/exportFlag] and GET /download/<key>.
 * gRPC GrpcCommonService (its own port, the server's "storage port"): simpleHandle stores the message's bytes under
 * the context's key (or returns the stored bytes when it carries none), simpleAddressHandle names this server's ip,
 * bidirectionalStreamingHandle takes the streamed upload ("request" then "saveRequest" chunks up to "size").
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FileServerStub {

    /** Cookie name of the login token. */
    public static final String TOKEN_NAME = "FileServerToken";

    private static final String OK = "API-COMMON-INF-OK";

    /** A stored file. fileType is the extension with its dot (".jpg") or "". */
    public record StoredFile(String key, String fileName, String fileType, String storageFlag, byte[] data) {
        /** The path the real server would save it under, as told in REAL_PATH and savePath. */
        public String savePath() {
            return "/" + (storageFlag == null ? "commonSpaceFlag" : storageFlag) + "/" + key + fileType;
        }
    }

    private static final Map<String, StoredFile> FILES = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static Server grpcServer;
    private static String host = "127.0.0.1";

    private FileServerStub() {
    }

    // ---- storage, also for tests ----

    public static StoredFile put(String key, String fileName, String fileType, String storageFlag, byte[] data) {
        String k = key == null || key.isBlank() ? newKey() : key;
        String type = fileType != null ? fileType : extension(fileName);
        String name = fileName != null && !fileName.isBlank() ? fileName : k + type;
        StoredFile file = new StoredFile(k, name, type, storageFlag, data);
        FILES.put(k, file);
        return file;
    }

    /** The stored file of a key (a key given with its extension is found too), or null. */
    public static StoredFile file(String key) {
        if (key == null) {
            return null;
        }
        StoredFile file = FILES.get(key);
        int dot = key.lastIndexOf('.');
        return file != null || dot < 0 ? file : FILES.get(key.substring(0, dot));
    }

    public static Map<String, StoredFile> files() {
        return Map.copyOf(FILES);
    }

    public static boolean delete(String key) {
        StoredFile file = file(key);
        return file != null && FILES.remove(file.key()) != null;
    }

    public static void clear() {
        FILES.clear();
        TOKENS.clear();
    }

    static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    private static Map<String, Object> describe(StoredFile file) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("key", file.key());
        info.put("fileName", file.fileName());
        info.put("fileType", file.fileType());
        info.put("size", file.data().length);
        info.put("storageFlag", file.storageFlag());
        info.put("savePath", file.savePath());
        return info;
    }

    // ---- HTTP ----

    static boolean handles(String path) {
        return path.startsWith("/FileServer/") || path.startsWith("/image/") || path.startsWith("/download/")
                || path.equals("/pangu/fileStorage/deleteFile");
    }

    static void handleHttp(HttpExchange exchange, String path, Map<String, String> query, String contentType,
            byte[] body, Object parsed) throws IOException {
        JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        if (path.equals("/FileServer/auth/login")) {
            String user = json.getString("uname");
            if (user == null || user.isBlank()) {
                Bodies.sendJson(exchange, 200, Bodies.result("API-COMMON-ERR-PARAM", "uname is required", null, 0));
                return;
            }
            String token = newKey();
            TOKENS.put(token, user);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("token", token);
            content.put("tokenName", TOKEN_NAME);
            Bodies.sendJson(exchange, 200, Bodies.ok(content, 1));
        } else if (path.equals("/FileServer/storageSpace/uploadFile")) {
            upload(exchange, contentType, body);
        } else if (path.equals("/FileServer/storageSpace/download")) {
            sendFile(exchange, query.get("key"));
        } else if (path.equals("/FileServer/storageSpace/deleteFiles")
                || path.equals("/pangu/fileStorage/deleteFile")) {
            List<String> removed = new ArrayList<>();
            for (String field : new String[] {"keys", "key", "keyList"}) {
                Object value = json.get(field);
                Collection<?> keys = value instanceof Collection ? (Collection<?>) value
                        : value == null ? List.of() : List.of(String.valueOf(value).split(","));
                for (Object key : keys) {
                    if (delete(String.valueOf(key).trim())) {
                        removed.add(String.valueOf(key).trim());
                    }
                }
            }
            Bodies.sendJson(exchange, 200, Bodies.ok(removed, removed.size()));
        } else if (path.startsWith("/image/") || path.startsWith("/download/")) {
            String rest = path.substring(path.indexOf('/', 1) + 1);
            if (rest.endsWith("/exportFlag")) {
                rest = rest.substring(0, rest.length() - "/exportFlag".length());
            }
            sendFile(exchange, rest);
        } else {
            Bodies.sendJson(exchange, 200, Bodies.ok(null, 0));
        }
    }

    private static void upload(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        Bodies.Part filePart = null;
        JSONObject info = new JSONObject();
        for (Bodies.Part part : Bodies.parseMultipart(contentType, body)) {
            if (part.fileName() != null || "file".equals(part.name())) {
                filePart = part;
            } else if ("fileInfo".equals(part.name())) {
                Object parsed = Bodies.parseJson(part.data());
                if (parsed instanceof JSONObject) {
                    info = (JSONObject) parsed;
                }
            } else if (part.name() != null) {
                info.putIfAbsent(part.name(), part.text());
            }
        }
        if (filePart == null) {
            Bodies.sendJson(exchange, 200, Bodies.result("API-COMMON-ERR-FILE-UPLOAD-FAILED", "no file part", null, 0));
            return;
        }
        String fileType = info.getString("fileType");
        StoredFile file = put(info.getString("key"), filePart.fileName(),
                fileType == null || fileType.isBlank() ? null : fileType, info.getString("storageFlag"), filePart.data());
        Bodies.sendJson(exchange, 200, Bodies.ok(describe(file), 1));
    }

    private static void sendFile(HttpExchange exchange, String key) throws IOException {
        StoredFile file = file(key);
        if (file == null) {
            Bodies.sendJson(exchange, 404, Bodies.result("API-COMMON-ERR-DOWNFILE-FAILED", "no file " + key, null, 0));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.fileName());
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.fileName() + "\"");
        exchange.getResponseHeaders().set("REAL_PATH", file.savePath());
        Bodies.send(exchange, 200, type == null ? "application/octet-stream" : type, file.data());
    }

    // ---- gRPC ----

    public static synchronized void startGrpc(String bindHost, int port) throws IOException {
        if (grpcServer == null) {
            host = bindHost;
            grpcServer = NettyServerBuilder.forAddress(new InetSocketAddress(bindHost, port)).addService(new Grpc())
                    .build().start();
        }
    }

    private static GrpcMessage reply(String ret, Object content, ByteString bytes) {
        JSONObject context = new JSONObject(new LinkedHashMap<>());
        context.put("ret", ret);
        context.put("content", content);
        return GrpcMessage.newBuilder().setContext(context.toJSONString()).setContent(bytes).build();
    }

    private static JSONObject contextOf(GrpcMessage message) {
        try {
            Object parsed = JSON.parse(message.getContext());
            return parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    private static final class Grpc extends GrpcCommonServiceGrpc.GrpcCommonServiceImplBase {

        @Override
        public void simpleHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
            GrpcCall.log("fileserver", "simpleHandle", request.getContext(), request.getContent().size());
            JSONObject context = contextOf(request);
            if (request.getContent().isEmpty()) {
                StoredFile file = file(context.getString("key"));
                responseObserver.onNext(file == null ? reply("API-COMMON-ERR-DOWNFILE-FAILED", "no such key", ByteString.EMPTY)
                        : reply(OK, describe(file), ByteString.copyFrom(file.data())));
            } else {
                StoredFile file = put(context.getString("key"), context.getString("fileName"), context.getString("fileType"),
                        context.getString("storageFlag"), request.getContent().toByteArray());
                responseObserver.onNext(reply(OK, describe(file), ByteString.EMPTY));
            }
            responseObserver.onCompleted();
        }

        @Override
        public void simpleAddressHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
            GrpcCall.log("fileserver", "simpleAddressHandle", request.getContext(), request.getContent().size());
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("ip", host);
            responseObserver.onNext(reply(OK, address, ByteString.EMPTY));
            responseObserver.onCompleted();
        }

        @Override
        public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(StreamObserver<GrpcMessage> responseObserver) {
            return new StreamObserver<>() {
                private final ByteArrayOutputStream received = new ByteArrayOutputStream();
                private JSONObject request;
                private long size;
                private boolean done;

                @Override
                public void onNext(GrpcMessage message) {
                    GrpcCall.log("fileserver", "bidirectionalStreamingHandle", message.getContext(),
                            message.getContent().size());
                    if (done) {
                        return;
                    }
                    JSONObject context = contextOf(message);
                    if (request == null || "request".equals(context.getString("requestCmd"))) {
                        request = context;
                        if (request.getString("key") == null || request.getString("key").isBlank()) {
                            request.put("key", newKey());
                        }
                        size = request.getLongValue("size");
                        Map<String, Object> accepted = new LinkedHashMap<>();
                        accepted.put("key", request.getString("key"));
                        responseObserver.onNext(reply(OK, accepted, ByteString.EMPTY));
                    }
                    if (!message.getContent().isEmpty()) {
                        received.writeBytes(message.getContent().toByteArray());
                    }
                    if (size > 0 && received.size() >= size) {
                        finish();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    done = true;
                }

                @Override
                public void onCompleted() {
                    if (!done) {
                        finish();
                    }
                }

                private void finish() {
                    done = true;
                    if (request != null && received.size() > 0) {
                        put(request.getString("key"), null, request.getString("fileType"),
                                request.getString("storageFlag"), received.toByteArray());
                    }
                    responseObserver.onCompleted();
                }
            };
        }
    }
}
