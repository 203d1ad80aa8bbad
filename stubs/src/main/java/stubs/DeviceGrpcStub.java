/*
 * Stand-in for the devices and their media/middleware adapters (gRPC GrpcCommonService), not the real thing: it
 * controls nothing. Every message is answered with its own context (the VoMsg JSON: type, content, context) plus
 * "result":{"ret":0}, which devctl CtlProtUtil maps to API-COMMON-INF-OK. Its address is what the user gives a device
 * as adapter / middleware ip and port.
 *  - simpleHandle, simpleAddressHandle: one answer.
 *  - serverStreamingHandle: one answer, then the stream ends.
 *  - clientStreamingHandle: one answer (to the last message) when the client ends its stream.
 *  - bidirectionalStreamingHandle: answers each message without binary content; data chunks are taken silently; the
 *    call ends when the client ends it or after stubs.grpc.idleMs (default 2000) without a message.
 * Stream answers carry "value":{} so readers of result.value find an (empty) object.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeviceGrpcStub extends GrpcCommonServiceGrpc.GrpcCommonServiceImplBase {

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

    /** The answer to one message: its context with result.ret 0 (and result.value {} when streaming). */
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
        if (stream) {
            result.put("value", new JSONObject());
        }
        reply.put("result", result);
        return GrpcMessage.newBuilder().setContext(reply.toJSONString()).build();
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
    public void serverStreamingHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        GrpcCall.log("device", "serverStreamingHandle", request.getContext(), request.getContent().size());
        responseObserver.onNext(answer(request, true));
        responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<GrpcMessage> clientStreamingHandle(StreamObserver<GrpcMessage> responseObserver) {
        return new StreamObserver<>() {
            private GrpcMessage last;

            @Override
            public void onNext(GrpcMessage message) {
                GrpcCall.log("device", "clientStreamingHandle", message.getContext(), message.getContent().size());
                if (message.getContent().isEmpty() || last == null) {
                    last = message;
                }
            }

            @Override
            public void onError(Throwable t) {
                // the client gave up; nothing to answer
            }

            @Override
            public void onCompleted() {
                responseObserver.onNext(answer(last == null ? GrpcMessage.getDefaultInstance() : last, true));
                responseObserver.onCompleted();
            }
        };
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
