/*
 * Wraps a gRPC StreamObserver of GrpcMessage so callers can push text, bytes or both as single
 * GrpcMessage frames and then close the stream. Every send and completed call goes to the held
 * streamObserver. The handlers for this object's own incoming messages, errors and completion are
 * empty, so whatever arrives here is dropped.
 */
package com.dranonix.pangu.framework.serviceconfig.base;

import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import io.grpc.stub.StreamObserver;

public class Observer implements StreamObserver<GrpcMessage> {
    /**
     * Target of every sendMsg and completed call; it must be set, by constructor or setter, before
     * sending.
     */
    private StreamObserver streamObserver;

    /**
     * Only stored and returned; no other method of this class reads it.
     */
    private Observer responseObserver;

    public void setResponseObserver(Observer responseObserver){
        this.responseObserver = responseObserver;
    }

    public Observer getResponseObserver() {
        return this.responseObserver;
    }

    public void setStreamObserver(StreamObserver streamObserver){
        this.streamObserver = streamObserver;
    }
    public StreamObserver getStreamObserver(){
        return this.streamObserver;
    }
    public Observer(StreamObserver streamObserver){
        super();
        this.streamObserver = streamObserver;
    }

    /**
     * Without a target stream, messages are sent to this observer itself.
     */
    public Observer()
    {
        // Since onNext below does nothing, sends made through such an instance are discarded until
        // setStreamObserver supplies a real target.
        this.streamObserver = this;
    }

    public void sendMsg(String msg)
    {
        // Text goes into the context field and leaves content unset; the ByteString overload below
        // fills content instead.
        streamObserver.onNext(GrpcMessage.newBuilder().setContext(
                msg).build());
    }
    public void sendMsg(ByteString content)
    {
        streamObserver.onNext(GrpcMessage.newBuilder().setContent(
                content).build());
    }
    public void sendMsg(ByteString content,String msg)
    {
        // Sets both fields, so one frame carries the payload and its text together.
        streamObserver.onNext(GrpcMessage.newBuilder().setContext(
                msg).setContent(
                content).build());
    }
    /**
     * Under the gRPC stream contract, no sendMsg may follow this call on the same target.
     */
    public void completed(){
        streamObserver.onCompleted();
    }
    /**
     * Incoming frames are ignored.
     */
    @Override
    public void onNext(GrpcMessage stringMessage) {

    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onCompleted() {
    }

}
