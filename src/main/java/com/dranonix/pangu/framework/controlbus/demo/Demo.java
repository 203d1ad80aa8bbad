/*
 * Demonstrates each control bus call style through the static ControlBusUtil methods: a single
 * request, a client stream of four messages, a server stream and a bidirectional exchange. Each
 * handler builds a VoMsg whose context is a JSON object, names the target server with a
 * VoRpcServer, and logs replies through Observer callbacks. In the bidirectional case replies are
 * echoed back to the server and also handed to an ICallback whose payload type is read by
 * reflection.
 */
package com.dranonix.pangu.framework.controlbus.demo;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.controlbus.base.Observer;
import com.dranonix.pangu.framework.controlbus.util.ControlBusUtil;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;

/**
 * @ClassName: Demo
 * @Description: control bus call demo
 */
public class Demo {

    /**
     * Port and address of the target gRPC server, used by the handlers that set them on their
     * VoRpcServer.
     */
    private static final int PORT = 50008;

    private static final String IP = "127.0.0.1";

    @GetMapping("/simple")
    public void simple(HttpServletRequest request, HttpServletResponse response) {
        VoMsg voMsg = new VoMsg();
        JSONObject jsb = new JSONObject();
        jsb.put("param", "111");
        voMsg.setContext(jsb);

        VoRpcServer rpcServer = new VoRpcServer();
        rpcServer.setIp(IP);
        rpcServer.setPort(PORT);
        ControlBusUtil.callSimpleFunc(rpcServer, voMsg);
    }

    /**
     * @Description: 客户端流方式。客户端发送多个消息给服务端
     * @param request
     * @param response
     * @return: void
     */
    @GetMapping("/clientStream")
    public void clientStream(HttpServletRequest request, HttpServletResponse response) {
        VoRpcServer rpcServer = new VoRpcServer();
        rpcServer.setIp(IP);
        rpcServer.setPort(PORT);

        // The Observer passed in receives the server's replies; the one returned is used to send
        // messages on the same stream.
        Observer observer = ControlBusUtil.callClientStreamFunc(rpcServer, new Observer() {
            @Override
            public void onNext(GrpcMessage grpcMessage) {
                TdLog.info(grpcMessage.getContext());
            }

            @Override
            public void onError(Throwable throwable) {
                TdLog.error("clientStream ERROR", throwable);
            }

            @Override
            public void onCompleted() {
                TdLog.info("clientStream client:onCompleted");
            }
        });

        // 可以根据业务需求进行发送，这里直接写死
        // j runs from 1 to 4, so four identical messages are sent before the stream is closed.
        for (int j = 1; j < 5; j++) {
            VoMsg voMsg = new VoMsg();
            JSONObject jsb = new JSONObject();
            jsb.put("type", "test1");
            voMsg.setContext(jsb);

            observer.sendMsg(voMsg);
        }

        // 关闭客户端流
        observer.completed();
    }

    /**
     * @Description: 服务端流方式，服务端主动发送多个消息给客户端
     *
     * @param request
     * @param response
     * @return: void
     */
    @GetMapping("/serverStream")
    public void serverStream(HttpServletRequest request, HttpServletResponse response) {
        VoMsg voMsg = new VoMsg();
        JSONObject jsb = new JSONObject();
        jsb.put("type", "test");
        voMsg.setContext(jsb);

        VoRpcServer rpcServer = new VoRpcServer();
        ControlBusUtil.callServerStreamFunc(rpcServer, voMsg,  new Observer() {
            @Override
            public void onNext(GrpcMessage grpcMessage) {
                TdLog.info(grpcMessage.getContext());
            }
        });
    }


    /**
     * Logs each payload and stream event; its type argument String is what deviceFunc reads by
     * reflection to choose the parse target.
     */
    public class Callback implements ICallback<String>{

        @Override
        public void onMessage(String message) {
            TdLog.info("------onMessage-----------" + message);
        }

        @Override
        public void onError(Throwable throwable) {
            TdLog.info("onError");
        }

        @Override
        public void onComplete() {
            TdLog.info("onComplete");
        }
    }

    @GetMapping("/doubleStream")
    public void doubleStream(HttpServletRequest request, HttpServletResponse response) {
        VoRpcServer rpcServer = new VoRpcServer();
        rpcServer.setIp(IP);
        rpcServer.setPort(PORT);

        Callback callback = new Callback();

        deviceFunc(rpcServer, callback);
    }

    private void deviceFunc(VoRpcServer rpcServer, ICallback callback) {

        // Replies are echoed back while they are short. Against a server that appends "9" to each
        // message, as ControlBusService does, the first send "1" brings replies "19", "199" and so
        // on up to "1999999999", and echoing stops once a reply reaches 10 characters, after eight
        // echoes.
        Observer requestObserver = ControlBusUtil.callDoubleStreamFunc(rpcServer, new Observer() {
            @Override
            public void onNext(GrpcMessage grpcMessage) {
                TdLog.info("server msg: "+grpcMessage.getContext());

                int maxLength = 10;
                if(grpcMessage.getContext().length() < maxLength) {
                    // getResponseObserver is inherited from Observer; when it returns null the
                    // reply is only logged, and it is neither echoed nor passed to the callback.
                    Observer responseObserver = super.getResponseObserver();
                    if(responseObserver != null) {
                        responseObserver.sendMsg(grpcMessage.getContext());
                        // Takes the first type argument of the callback's first implemented
                        // interface as the parse target, which is String for Callback; a callback
                        // class whose first interface is not parameterized makes this cast throw
                        // ClassCastException.
                        ParameterizedType parameterizedType = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        callback.onMessage(JSONObject.parseObject(grpcMessage.getContext(), actualTypeArguments[0]));
                    }
                    else
                        TdLog.info("null");
                }
            }

            @Override
            public void onCompleted() {
                // Stream end and stream error are each forwarded to the callback, so the caller of
                // deviceFunc learns how the exchange finished.
                callback.onComplete();
                TdLog.info("request onCompleted");
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
                TdLog.error("CONTROLBUS-ERR-0000", throwable);
                TdLog.info("request onError");
            }
        });

        VoMsg voMsg = new VoMsg();
        JSONObject jsb = new JSONObject();
        jsb.put("type", "test");
        voMsg.setContext(jsb);
        // This single send starts the exchange; completed is not called here, so the stream stays
        // open for the echoes driven by onNext.
        requestObserver.sendMsg("1");
    }
}
