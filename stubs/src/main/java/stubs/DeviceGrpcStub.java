/*
 * Stand-in for the devices and their media/middleware adapters (gRPC GrpcCommonService), not the real thing: it
 * controls nothing. Its address is what the user gives a device as adapter / middleware ip and port. Every message is
 * answered with its own context (the VoMsg JSON: type, content, context) plus "result":{"ret":...,"value":...}; devctl
 * CtlProtUtil maps ret 0 to API-COMMON-INF-OK and gives value as the call's content.
 * A message names no protocol: it is taken for the templates in conf/sdk/devctl/ (under the working dir, read per
 * message) of its type (rpccontrol = prot_mode 0 ... rpcconfig = 4) that hold every field it sends (the fitting ones),
 * those with the fewest fields being the closest. What sets set is kept per router_id / host_id / ch ("here"):
 *  - the closest has router_id or host_id and the message lacks it: ret -3 (PARAM-INVALID);
 *  - a closest is a read (a "get" word in its prot_id): value = the read's own param fields, overlaid with what the
 *    matching sets (the prot_id with "get" words as "set") of the fitting reads keep here, then with the fields sent;
 *  - else (a set or another command): its param fields (param_ex's lifted beside them) are kept here under each
 *    closest prot_id; ret 0, no value. A message no template fits: ret 0, no value.
 * simpleHandle and simpleAddressHandle give one answer; bidirectionalStreamingHandle answers each message without
 * binary content (value {} where the rules give none), takes data chunks silently, and ends the call when the client
 * ends it or after stubs.grpc.idleMs (default 2000) without a message.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

public final class DeviceGrpcStub extends GrpcCommonServiceGrpc.GrpcCommonServiceImplBase {

    private static final List<String> TYPES = List.of("rpccontrol", "rpcdownload", "rpcfind", "rpcupload", "rpcconfig");
    /** What setting messages set: "router_id/host_id/ch|prot_id" -> fields. */
    private static final Map<String, JSONObject> HELD = new ConcurrentHashMap<>();
    private static final long IDLE_MS = Long.getLong("stubs.grpc.idleMs", 2000L);
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-stub-idle");
        t.setDaemon(true);
        return t;
    });

    private static Server server;

    public static synchronized void start(String host, int port) throws IOException {
        if (server == null) {
            server = NettyServerBuilder.forAddress(new InetSocketAddress(host, port)).addService(new DeviceGrpcStub())
                    .build().start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.shutdownNow();
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getPort();
    }

    /** The answer to one message, by the rules at the top. */
    static GrpcMessage answer(GrpcMessage request, boolean stream) {
        JSONObject reply;
        try {
            Object parsed = JSON.parse(request.getContext(), Feature.OrderedField);
            reply = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject(new LinkedHashMap<>());
            if (!(parsed instanceof JSONObject) && parsed != null) {
                reply.put("request", parsed);
            }
        } catch (RuntimeException e) {
            reply = new JSONObject(new LinkedHashMap<>());
            reply.put("request", request.getContext());
        }
        if (!(reply.get("context") instanceof JSONObject)) {
            reply.put("context", new JSONObject());
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("ret", 0);
        Object value = stream ? new JSONObject() : null;
        Object content = reply.get("content");
        int mode = TYPES.indexOf(reply.getString("type"));
        List<JSONObject> fit = templates().stream()
                .filter(t -> t.getIntValue("prot_mode") == mode && holds(t.get("content"), content)).toList();
        int fewest = fit.stream().mapToInt(t -> names(t.get("content")).size()).min().orElse(0);
        List<JSONObject> closest = fit.stream().filter(t -> names(t.get("content")).size() == fewest).toList();
        JSONObject fields = fields(content);
        String at = (content instanceof JSONObject ? ((JSONObject) content).get("router_id") : null) + "/"
                + fields.get("host_id") + "/" + fields.get("ch") + "|";
        Optional<JSONObject> readTemplate = closest.stream().filter(DeviceGrpcStub::isRead).findFirst();
        if (!closest.isEmpty() && Stream.of("router_id", "host_id")
                .anyMatch(n -> names(closest.get(0).get("content")).contains(n) && !names(content).contains(n))) {
            result.put("ret", -3);
        } else if (readTemplate.isPresent()) {
            JSONObject read = new JSONObject(new LinkedHashMap<>());
            read.putAll(fields(readTemplate.get().get("content")));
            fit.stream().filter(DeviceGrpcStub::isRead).map(t -> HELD.get(at + t.getString("prot_id").replaceAll(
                    "(?<=^|_)get(?=_|$)", "set"))).filter(Objects::nonNull).forEach(read::putAll);
            read.putAll(fields);
            value = read;
        } else {
            closest.forEach(t -> HELD.computeIfAbsent(at + t.getString("prot_id"),
                    k -> new JSONObject(new LinkedHashMap<>())).putAll(fields));
        }
        if (value != null) {
            result.put("value", value);
        }
        reply.put("result", result);
        return GrpcMessage.newBuilder().setContext(JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue)).build();
    }

    private static boolean isRead(JSONObject template) {
        return Arrays.asList(template.getString("prot_id").split("_")).contains("get");
    }

    /** Whether a template's content (or part) holds every field sent; a null in the template holds anything. */
    private static boolean holds(Object template, Object sent) {
        return !(sent instanceof JSONObject) || template == null || template instanceof JSONObject
                && ((JSONObject) sent).entrySet().stream().allMatch(e -> ((JSONObject) template).containsKey(e.getKey())
                        && holds(((JSONObject) template).get(e.getKey()), e.getValue()));
    }

    /** Every field name in a content, nested ones included, once per place. */
    private static List<String> names(Object content) {
        List<String> names = new ArrayList<>();
        if (content instanceof JSONObject) {
            ((JSONObject) content).forEach((name, inner) -> {
                names.add(name);
                names.addAll(names(inner));
            });
        }
        return names;
    }

    /** A content's param fields, those of param.param_ex lifted beside them. */
    private static JSONObject fields(Object content) {
        JSONObject fields = new JSONObject(new LinkedHashMap<>());
        if (content instanceof JSONObject && ((JSONObject) content).get("param") instanceof JSONObject) {
            fields.putAll(((JSONObject) content).getJSONObject("param"));
            if (fields.remove("param_ex") instanceof JSONObject ex) {
                fields.putAll(ex);
            }
        }
        return fields;
    }

    /** The CTL_PROT entries of conf/sdk/devctl/*.json (by file name), read anew so uploaded templates count. */
    private static List<JSONObject> templates() {
        List<JSONObject> templates = new ArrayList<>();
        try (Stream<Path> files = Files.list(Path.of("conf/sdk/devctl"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                JSONObject ctl = JSON.parseObject(Files.readString(file), Feature.OrderedField).getJSONObject("CTL");
                if (ctl != null && ctl.get("CTL_PROT") instanceof JSONArray prots) {
                    prots.forEach(p -> templates.add((JSONObject) p));
                }
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("[stub device gRPC] templates: " + e);
        }
        return templates;
    }

    @Override
    public void simpleHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        GrpcCall.log("device", "simpleHandle", request.getContext(), request.getContent().size());
        responseObserver.onNext(answer(request, false));
        responseObserver.onCompleted();
    }

    @Override
    public void simpleAddressHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        GrpcCall.log("device", "simpleAddressHandle", request.getContext(), request.getContent().size());
        responseObserver.onNext(answer(request, false));
        responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(StreamObserver<GrpcMessage> responseObserver) {
        return new StreamObserver<>() {
            private boolean done;
            private ScheduledFuture<?> idle;

            @Override
            public void onNext(GrpcMessage message) {
                GrpcCall.log("device", "bidirectionalStreamingHandle", message.getContext(), message.getContent().size());
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    if (message.getContent().isEmpty()) {
                        responseObserver.onNext(answer(message, true));
                    }
                    restartIdle();
                }
            }

            @Override
            public void onError(Throwable t) {
                synchronized (this) {
                    done = true;
                    if (idle != null) {
                        idle.cancel(false);
                    }
                }
            }

            @Override
            public void onCompleted() {
                end();
            }

            private void restartIdle() {
                if (idle != null) {
                    idle.cancel(false);
                }
                idle = TIMER.schedule(this::end, IDLE_MS, TimeUnit.MILLISECONDS);
            }

            private synchronized void end() {
                if (!done) {
                    done = true;
                    if (idle != null) {
                        idle.cancel(false);
                    }
                    responseObserver.onCompleted();
                }
            }
        };
    }
}
