/*
 * Implements the server side of the generated gRPC common service for all four call styles. Each
 * handler logs what it receives and answers through the responseObserver that gRPC supplies. The
 * unary and server-streaming handlers send one message and complete at once. The two
 * streaming-request handlers return a StreamObserver that gRPC feeds with the client's messages,
 * and that observer completes the response when the client finishes or fails.
 */
package com.dranonix.pangu.framework.controlbus.demo.server;

import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.stub.StreamObserver;

/**
 * @ClassName: ControlBusService
 * @Description: demo grpc service
 */
public class ControlBusService extends GrpcCommonServiceGrpc.GrpcCommonServiceImplBase {

    @Override
    public void simpleHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        TdLog.info("server:"+request.getContext());

        // Echoes the request context with a suffix, so "abc" comes back as "abc file save
        // successed"; onCompleted must follow onNext to end the unary call.
        responseObserver.onNext(GrpcMessage.newBuilder().setContext(request.getContext()+" file save successed").build());
        responseObserver.onCompleted();
    }

    /**
     * @Description: 服务端流方式
     * @param request
     * @param responseObserver
     * @return: void
     */
    @Override
    public void serverStreamingHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        TdLog.info(request.getContext());

        // Sends one fixed message, so the client's observer sees a single onNext followed by
        // completion.
        responseObserver.onNext(GrpcMessage.newBuilder().setContext("file send pos:").build());
        responseObserver.onCompleted();
    }

    /**
     * @Description: 客户端流方式
     *
     * @param responseObserver
     * @return: io.grpc.stub.StreamObserver<com.dranonix.pangu.framework.grpc.generated.GrpcMessage>
     */
    @Override
    public StreamObserver<GrpcMessage> clientStreamingHandle(
            StreamObserver<GrpcMessage> responseObserver) {

        // Incoming messages are only logged. When the client completes, one empty reply is sent
        // and responseObserver is completed.
        StreamObserver<GrpcMessage> requestObserver = new StreamObserver<GrpcMessage>() {
            @Override
            public void onNext(GrpcMessage request) {
                TdLog.info(request.getContext());
            }

            @Override
            public void onError(Throwable throwable) {
                TdLog.error("ERROR", throwable);
                // An error from the client still completes the response so that the call does not
                // stay open; no reply message is sent in that case.
                responseObserver.onCompleted();
            }

            @Override
            public void onCompleted() {
                TdLog.info("COMPLETED");
                responseObserver.onNext(GrpcMessage.newBuilder().build());
                responseObserver.onCompleted();
            }
        };

        return requestObserver;
    }

    @Override
    public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(
            StreamObserver<GrpcMessage> responseObserver) {

        StreamObserver<GrpcMessage> requestObserver = new StreamObserver<GrpcMessage>() {
            @Override
            public void onNext(GrpcMessage request) {
                TdLog.info("client msg:" + request.getContext());
                // Replies once per incoming message with "9" appended, so "1" comes back as "19";
                // the response stream stays open until the client completes or fails.
                responseObserver.onNext(GrpcMessage.newBuilder().setContext(request.getContext()+"9").build());

            }

            @Override
            public void onError(Throwable throwable) {
                TdLog.error("ERROR", throwable);
                responseObserver.onCompleted();
            }

            @Override
            public void onCompleted() {
                TdLog.info("COMPLETED");
                responseObserver.onCompleted();
            }
        };

        return requestObserver;
    }
}
