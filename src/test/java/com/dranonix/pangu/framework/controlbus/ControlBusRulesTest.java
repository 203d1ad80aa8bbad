/*
 * Tests two control-bus checks on what a client sends. The first test puts a stub server logic,
 * keyed by server name, into the manager's map and calls GrpcServiceImpl.simpleHandle directly
 * with a message that has no token. It collects the reply through a StreamObserver and expects no
 * success, which only the stub could have reported. The second starts a real Netty gRPC server on
 * a free port that records each request's token. Two GrpcClientImpl instances with different
 * tokens send to it, and the recorded tokens must match each sender in order.
 */
package com.dranonix.pangu.framework.controlbus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusServerManager;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcClientImpl;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServerImpl;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServiceImpl;
import com.dranonix.pangu.framework.controlbus.vo.AuthType;
import com.dranonix.pangu.framework.controlbus.vo.ControlBaseEntity;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The control-bus server's checks of what a client sends. */
class ControlBusRulesTest {

    /** A request that brings no token is not handed to the server's logic, whatever auth type it names. */
    @Test
    void aRequestWithoutATokenIsNotRun() throws Exception {
        RunningSdkServer.baseUrl();
        // The manager's own map is changed, so the service below finds the stub by the name
        // "rules"; the entry is removed in the finally block.
        Map<String, GrpcServerImpl> servers = ApplicationContextHolder.getContext().getBean(ControlBusServerManager.class)
                .getGrpcServerImplMap();
        servers.put("rules", new GrpcServerImpl() {
            // Always reports success, so a successful answer would mean the token-less request
            // reached this logic.
            public MsgResultVo execute(String entityString, ControlBusBinaryData data) {
                MsgResultVo ok = new MsgResultVo();
                ok.setIsSuccess(true);
                return ok;
            }

            public MsgResultVo exchangeInfo(String entityString, ControlBusBinaryData data) {
                return null;
            }
        });
        GrpcServiceImpl service = new GrpcServiceImpl();
        service.setServerName("rules");
        List<GrpcMessage> answers = new ArrayList<>();
        try {
            // The context names auth type NOT_CHECK and carries no token field.
            service.simpleHandle(GrpcMessage.newBuilder().setContext("{authType:'NOT_CHECK',params:'{}'}").build(),
                    new StreamObserver<GrpcMessage>() {
                        // Only onNext answers are kept; errors and completion are ignored, so
                        // answers.get(0) throws if no answer was sent.
                        public void onNext(GrpcMessage answer) {
                            answers.add(answer);
                        }

                        public void onError(Throwable t) {
                        }

                        public void onCompleted() {
                        }
                    });
        } finally {
            // Removing the stub even when handling throws keeps it out of the map for other tests.
            servers.remove("rules");
        }
        // assertNotEquals with TRUE passes for both false and a missing (null) isSuccess.
        assertNotEquals(Boolean.TRUE, JSON.parseObject(answers.get(0).getContext(), MsgResultVo.class).getIsSuccess());
    }

    /** Two clients with their own custom tokens each send their own token. */
    @Test
    void eachClientSendsItsOwnCustomToken() throws Exception {
        List<String> tokens = new ArrayList<>();
        // Port 0 lets the system pick a free port; server.getPort() reads the real one for the
        // clients.
        Server server = NettyServerBuilder.forPort(0).addService(new GrpcCommonServiceGrpc.GrpcCommonServiceImplBase() {
            public void simpleHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
                // Each request's context is parsed as ControlBaseEntity and its token stored; the
                // two sends run one after the other, so list order follows send order.
                tokens.add(JSON.parseObject(request.getContext(), ControlBaseEntity.class).getToken());
                // Replies with empty JSON and completes the call, so each client's send gets an
                // answer.
                responseObserver.onNext(GrpcMessage.newBuilder().setContext("{}").build());
                responseObserver.onCompleted();
            }
        }).build().start();
        try {
            GrpcClientImpl first = new GrpcClientImpl();
            GrpcClientImpl second = new GrpcClientImpl();
            // Both clients get the same host and port and differ only in the token: "token-1" for
            // first, "token-2" for second.
            for (GrpcClientImpl client : List.of(first, second)) {
                client.initialize(ControlbusContext.builder().hostName("127.0.0.1").port(server.getPort()).build());
                AuthType.AuthVo authVo = new AuthType.AuthVo();
                authVo.setToken(client == first ? "token-1" : "token-2");
                client.setAuthVo(authVo);
            }
            first.sendMessage(AuthType.CUSTOMIZE, true, "{}", new ControlBusBinaryData());
            second.sendMessage(AuthType.CUSTOMIZE, true, "{}", new ControlBusBinaryData());
            first.destory();
            second.destory();
        } finally {
            // shutdownNow runs in finally, so the server stops even when a send fails.
            server.shutdownNow();
        }
        assertEquals(List.of("token-1", "token-2"), tokens);
    }
}
