package com.dranonix.pangu.framework.controlbus;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusServerManager;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServerImpl;
import com.dranonix.pangu.framework.controlbus.core.impl.GrpcServiceImpl;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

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
        Map<String, GrpcServerImpl> servers = ApplicationContextHolder.getContext().getBean(ControlBusServerManager.class)
                .getGrpcServerImplMap();
        servers.put("rules", new GrpcServerImpl() {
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
            service.simpleHandle(GrpcMessage.newBuilder().setContext("{authType:'NOT_CHECK',params:'{}'}").build(),
                    new StreamObserver<GrpcMessage>() {
                        public void onNext(GrpcMessage answer) {
                            answers.add(answer);
                        }

                        public void onError(Throwable t) {
                        }

                        public void onCompleted() {
                        }
                    });
        } finally {
            servers.remove("rules");
        }
        assertNotEquals(Boolean.TRUE, JSON.parseObject(answers.get(0).getContext(), MsgResultVo.class).getIsSuccess());
    }
}
