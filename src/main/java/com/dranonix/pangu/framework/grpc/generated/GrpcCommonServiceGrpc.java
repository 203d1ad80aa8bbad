/*
 * Holds the client and server plumbing for a gRPC service named GrpcCommonService, whose five
 * methods each take and return GrpcMessage: two unary, one server-streaming, one client-streaming
 * and one bidirectional. Each method descriptor is built lazily once and cached in a volatile
 * static field. The async, blocking and future stubs pass these descriptors to a Channel to start
 * calls. On the server side, bindService pairs each descriptor with a MethodHandlers instance that
 * routes by integer id back to the overridable handlers in GrpcCommonServiceImplBase.
 * getServiceDescriptor groups all five descriptors and links them, through the supplier classes,
 * to the protobuf file descriptor from GrpcService.
 */
package com.dranonix.pangu.framework.grpc.generated;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls.BidiStreamingMethod;
import io.grpc.stub.ServerCalls.ClientStreamingMethod;
import io.grpc.stub.ServerCalls.ServerStreamingMethod;
import io.grpc.stub.ServerCalls.UnaryMethod;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

import java.util.Iterator;

/**
 * Holder with only static members and nested types; it is final and its constructor is private, so
 * it is never instantiated or extended.
 */
public final class GrpcCommonServiceGrpc {

  private GrpcCommonServiceGrpc() {}

  /**
   * Has no package prefix, so full method names take the form "GrpcCommonService/simpleHandle";
   * client and server must use the same string or calls will not match on the server.
   */
  public static final String SERVICE_NAME = "GrpcCommonService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<GrpcMessage,
      GrpcMessage> getSimpleHandleMethod;

  /**
   * Uses double-checked locking: the volatile field is read once into a local with no lock, and
   * only a null result takes the class lock. The local keeps the fast path to a single volatile
   * read. The descriptor is UNARY, marshals both directions with GrpcMessage's default instance as
   * the parser prototype, is marked for local tracing sampling, and names "simpleHandle" in its
   * schema supplier so reflection can find the proto method.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "simpleHandle",
      requestType = GrpcMessage.class,
      responseType = GrpcMessage.class,
      methodType = MethodType.UNARY)
  public static MethodDescriptor<GrpcMessage,
      GrpcMessage> getSimpleHandleMethod() {
    MethodDescriptor<GrpcMessage, GrpcMessage> getSimpleHandleMethod;
    if ((getSimpleHandleMethod = GrpcCommonServiceGrpc.getSimpleHandleMethod) == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        // Re-read under the lock, because another thread may have built and published the
        // descriptor between the first check and acquiring the lock; without this, two different
        // instances could be handed out.
        if ((getSimpleHandleMethod = GrpcCommonServiceGrpc.getSimpleHandleMethod) == null) {
          // Chained assignment publishes the built descriptor to the volatile field and also keeps
          // it in the local that is returned.
          GrpcCommonServiceGrpc.getSimpleHandleMethod = getSimpleHandleMethod =
              MethodDescriptor.<GrpcMessage, GrpcMessage>newBuilder()
              .setType(MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "simpleHandle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setSchemaDescriptor(new GrpcCommonServiceMethodDescriptorSupplier("simpleHandle"))
              .build();
        }
      }
    }
    return getSimpleHandleMethod;
  }

  /**
   * Cache for the simpleAddressHandle descriptor; it stays null until the first call of its
   * getter.
   */
  private static volatile MethodDescriptor<GrpcMessage,
      GrpcMessage> getSimpleAddressHandleMethod;

  /**
   * Same lazy, locked construction as getSimpleHandleMethod, differing only in the method name
   * "simpleAddressHandle"; it is also UNARY, with one request and one response.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "simpleAddressHandle",
      requestType = GrpcMessage.class,
      responseType = GrpcMessage.class,
      methodType = MethodType.UNARY)
  public static MethodDescriptor<GrpcMessage,
      GrpcMessage> getSimpleAddressHandleMethod() {
    MethodDescriptor<GrpcMessage, GrpcMessage> getSimpleAddressHandleMethod;
    if ((getSimpleAddressHandleMethod = GrpcCommonServiceGrpc.getSimpleAddressHandleMethod) == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        if ((getSimpleAddressHandleMethod = GrpcCommonServiceGrpc.getSimpleAddressHandleMethod) == null) {
          GrpcCommonServiceGrpc.getSimpleAddressHandleMethod = getSimpleAddressHandleMethod =
              MethodDescriptor.<GrpcMessage, GrpcMessage>newBuilder()
              .setType(MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "simpleAddressHandle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setSchemaDescriptor(new GrpcCommonServiceMethodDescriptorSupplier("simpleAddressHandle"))
              .build();
        }
      }
    }
    return getSimpleAddressHandleMethod;
  }

  /**
   * Cache for the serverStreamingHandle descriptor; it stays null until first use.
   */
  private static volatile MethodDescriptor<GrpcMessage,
      GrpcMessage> getServerStreamingHandleMethod;

  /**
   * Builds a SERVER_STREAMING descriptor: the client sends one GrpcMessage and the server may
   * reply with any number, including none, before completing.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "serverStreamingHandle",
      requestType = GrpcMessage.class,
      responseType = GrpcMessage.class,
      methodType = MethodType.SERVER_STREAMING)
  public static MethodDescriptor<GrpcMessage,
      GrpcMessage> getServerStreamingHandleMethod() {
    MethodDescriptor<GrpcMessage, GrpcMessage> getServerStreamingHandleMethod;
    if ((getServerStreamingHandleMethod = GrpcCommonServiceGrpc.getServerStreamingHandleMethod) == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        if ((getServerStreamingHandleMethod = GrpcCommonServiceGrpc.getServerStreamingHandleMethod) == null) {
          GrpcCommonServiceGrpc.getServerStreamingHandleMethod = getServerStreamingHandleMethod =
              MethodDescriptor.<GrpcMessage, GrpcMessage>newBuilder()
              .setType(MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "serverStreamingHandle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setSchemaDescriptor(new GrpcCommonServiceMethodDescriptorSupplier("serverStreamingHandle"))
              .build();
        }
      }
    }
    return getServerStreamingHandleMethod;
  }

  /**
   * Cache for the clientStreamingHandle descriptor; it stays null until first use.
   */
  private static volatile MethodDescriptor<GrpcMessage,
      GrpcMessage> getClientStreamingHandleMethod;

  /**
   * Builds a CLIENT_STREAMING descriptor: the client sends a stream of GrpcMessage and the server
   * answers with a single one.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "clientStreamingHandle",
      requestType = GrpcMessage.class,
      responseType = GrpcMessage.class,
      methodType = MethodType.CLIENT_STREAMING)
  public static MethodDescriptor<GrpcMessage,
      GrpcMessage> getClientStreamingHandleMethod() {
    MethodDescriptor<GrpcMessage, GrpcMessage> getClientStreamingHandleMethod;
    if ((getClientStreamingHandleMethod = GrpcCommonServiceGrpc.getClientStreamingHandleMethod) == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        if ((getClientStreamingHandleMethod = GrpcCommonServiceGrpc.getClientStreamingHandleMethod) == null) {
          GrpcCommonServiceGrpc.getClientStreamingHandleMethod = getClientStreamingHandleMethod =
              MethodDescriptor.<GrpcMessage, GrpcMessage>newBuilder()
              .setType(MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "clientStreamingHandle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setSchemaDescriptor(new GrpcCommonServiceMethodDescriptorSupplier("clientStreamingHandle"))
              .build();
        }
      }
    }
    return getClientStreamingHandleMethod;
  }

  /**
   * Cache for the bidirectionalStreamingHandle descriptor; it stays null until first use.
   */
  private static volatile MethodDescriptor<GrpcMessage,
      GrpcMessage> getBidirectionalStreamingHandleMethod;

  /**
   * Builds a BIDI_STREAMING descriptor: both sides send independent streams of GrpcMessage over
   * one call.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "bidirectionalStreamingHandle",
      requestType = GrpcMessage.class,
      responseType = GrpcMessage.class,
      methodType = MethodType.BIDI_STREAMING)
  public static MethodDescriptor<GrpcMessage,
      GrpcMessage> getBidirectionalStreamingHandleMethod() {
    MethodDescriptor<GrpcMessage, GrpcMessage> getBidirectionalStreamingHandleMethod;
    if ((getBidirectionalStreamingHandleMethod = GrpcCommonServiceGrpc.getBidirectionalStreamingHandleMethod) == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        if ((getBidirectionalStreamingHandleMethod = GrpcCommonServiceGrpc.getBidirectionalStreamingHandleMethod) == null) {
          GrpcCommonServiceGrpc.getBidirectionalStreamingHandleMethod = getBidirectionalStreamingHandleMethod =
              MethodDescriptor.<GrpcMessage, GrpcMessage>newBuilder()
              .setType(MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "bidirectionalStreamingHandle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GrpcMessage.getDefaultInstance()))
              .setSchemaDescriptor(new GrpcCommonServiceMethodDescriptorSupplier("bidirectionalStreamingHandle"))
              .build();
        }
      }
    }
    return getBidirectionalStreamingHandleMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GrpcCommonServiceStub newStub(Channel channel) {
    // The stub uses the given channel with default CallOptions; derived stubs with other options
    // come from AbstractStub's with-methods, which call build.
    return new GrpcCommonServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GrpcCommonServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Offers only the unary methods and serverStreamingHandle, because the client- and
    // bidirectional-streaming methods need an observer to push requests and cannot be made
    // blocking.
    return new GrpcCommonServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GrpcCommonServiceFutureStub newFutureStub(
      Channel channel) {
    // Like the blocking stub, it lacks the streaming-request methods; only the two unary methods
    // return futures.
    return new GrpcCommonServiceFutureStub(channel);
  }

  /**
   * Server base class. Each handler not overridden ends its call with an UNIMPLEMENTED status, so
   * a subclass only needs to override the methods it supports. The server reaches these handlers
   * only through bindService.
   */
  public static abstract class GrpcCommonServiceImplBase implements BindableService {

    public void simpleHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getSimpleHandleMethod(), responseObserver);
    }

    public void simpleAddressHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getSimpleAddressHandleMethod(), responseObserver);
    }

    public void serverStreamingHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      // Uses the unary unimplemented helper even though the method streams responses, because the
      // server still receives exactly one request here.
      asyncUnimplementedUnaryCall(getServerStreamingHandleMethod(), responseObserver);
    }

    public StreamObserver<GrpcMessage> clientStreamingHandle(
        StreamObserver<GrpcMessage> responseObserver) {
      // Streaming handlers must return an observer for incoming requests; the helper fails the
      // call as unimplemented and still returns one, so the caller gets a non-null value.
      return asyncUnimplementedStreamingCall(getClientStreamingHandleMethod(), responseObserver);
    }

    public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(
        StreamObserver<GrpcMessage> responseObserver) {
      return asyncUnimplementedStreamingCall(getBidirectionalStreamingHandleMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. Each descriptor is paired with the server
     * call wrapper that matches its MethodType and a MethodHandlers holding this instance and the
     * method's id. The methods added here must be the same as those listed in
     * getServiceDescriptor, which the definition is built from.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSimpleHandleMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                GrpcMessage,
                GrpcMessage>(
                  this, METHODID_SIMPLE_HANDLE)))
          .addMethod(
            getSimpleAddressHandleMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                GrpcMessage,
                GrpcMessage>(
                  this, METHODID_SIMPLE_ADDRESS_HANDLE)))
          .addMethod(
            getServerStreamingHandleMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                GrpcMessage,
                GrpcMessage>(
                  this, METHODID_SERVER_STREAMING_HANDLE)))
          .addMethod(
            getClientStreamingHandleMethod(),
            asyncClientStreamingCall(
              new MethodHandlers<
                GrpcMessage,
                GrpcMessage>(
                  this, METHODID_CLIENT_STREAMING_HANDLE)))
          .addMethod(
            getBidirectionalStreamingHandleMethod(),
            asyncBidiStreamingCall(
              new MethodHandlers<
                GrpcMessage,
                GrpcMessage>(
                  this, METHODID_BIDIRECTIONAL_STREAMING_HANDLE)))
          .build();
    }
  }

  /**
   * Async stub that covers every call type; results and errors arrive on observers, and no method
   * blocks waiting for the server.
   */
  public static final class GrpcCommonServiceStub extends AbstractStub<GrpcCommonServiceStub> {
    private GrpcCommonServiceStub(Channel channel) {
      super(channel);
    }

    private GrpcCommonServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever a copy with changed CallOptions (deadline, executor and so
     * on) is requested, so copies keep this concrete stub type.
     */
    @Override
    protected GrpcCommonServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new GrpcCommonServiceStub(channel, callOptions);
    }

    public void simpleHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      // Each invocation opens a new ClientCall on the channel with the stub's current options,
      // sends the one request, and delivers the response or error to responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getSimpleHandleMethod(), getCallOptions()), request, responseObserver);
    }

    public void simpleAddressHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSimpleAddressHandleMethod(), getCallOptions()), request, responseObserver);
    }

    public void serverStreamingHandle(GrpcMessage request,
        io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
      // Sends one request; responseObserver receives each streamed reply and then a completion or
      // error.
      asyncServerStreamingCall(
          getChannel().newCall(getServerStreamingHandleMethod(), getCallOptions()), request, responseObserver);
    }

    public StreamObserver<GrpcMessage> clientStreamingHandle(
        StreamObserver<GrpcMessage> responseObserver) {
      // The returned observer is the request side: the caller pushes messages into it and must
      // complete it, after which the single reply reaches responseObserver.
      return asyncClientStreamingCall(
          getChannel().newCall(getClientStreamingHandleMethod(), getCallOptions()), responseObserver);
    }

    public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(
        StreamObserver<GrpcMessage> responseObserver) {
      // Returns the request-side observer right away; replies can reach responseObserver while the
      // caller is still sending.
      return asyncBidiStreamingCall(
          getChannel().newCall(getBidirectionalStreamingHandleMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Blocking stub: each method holds the calling thread until the server answers, and a failed
   * call surfaces as a StatusRuntimeException.
   */
  public static final class GrpcCommonServiceBlockingStub extends AbstractStub<GrpcCommonServiceBlockingStub> {
    private GrpcCommonServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private GrpcCommonServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub create copies of this blocking stub with new CallOptions.
     */
    @Override
    protected GrpcCommonServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new GrpcCommonServiceBlockingStub(channel, callOptions);
    }

    public GrpcMessage simpleHandle(GrpcMessage request) {
      // Builds a new call from the channel, descriptor and options and waits for the single reply.
      return blockingUnaryCall(
          getChannel(), getSimpleHandleMethod(), getCallOptions(), request);
    }

    public GrpcMessage simpleAddressHandle(GrpcMessage request) {
      return blockingUnaryCall(
          getChannel(), getSimpleAddressHandleMethod(), getCallOptions(), request);
    }

    public Iterator<GrpcMessage> serverStreamingHandle(
        GrpcMessage request) {
      // The iterator yields responses as they arrive; hasNext and next block while waiting for the
      // next message.
      return blockingServerStreamingCall(
          getChannel(), getServerStreamingHandleMethod(), getCallOptions(), request);
    }
  }

  /**
   * Stub whose unary methods return Guava ListenableFutures instead of blocking or taking
   * observers.
   */
  public static final class GrpcCommonServiceFutureStub extends AbstractStub<GrpcCommonServiceFutureStub> {
    private GrpcCommonServiceFutureStub(Channel channel) {
      super(channel);
    }

    private GrpcCommonServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub create copies of this future stub with new CallOptions.
     */
    @Override
    protected GrpcCommonServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new GrpcCommonServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> simpleHandle(
        GrpcMessage request) {
      // The future completes with the response, or fails with the call's error status; cancelling
      // it cancels the call.
      return futureUnaryCall(
          getChannel().newCall(getSimpleHandleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> simpleAddressHandle(
        GrpcMessage request) {
      return futureUnaryCall(
          getChannel().newCall(getSimpleAddressHandleMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that tie each registered handler to a method. Ids 0 to 2 are routed by the single-request
   * invoke and ids 3 and 4 by the streaming invoke; a new method needs a fresh id, a case in the
   * matching invoke, and an entry in bindService.
   */
  private static final int METHODID_SIMPLE_HANDLE = 0;
  private static final int METHODID_SIMPLE_ADDRESS_HANDLE = 1;
  private static final int METHODID_SERVER_STREAMING_HANDLE = 2;
  private static final int METHODID_CLIENT_STREAMING_HANDLE = 3;
  private static final int METHODID_BIDIRECTIONAL_STREAMING_HANDLE = 4;

  /**
   * Implements all four server method interfaces so one class serves every call type. The wrapper
   * chosen in bindService decides which invoke overload the server calls, and methodId selects the
   * handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      UnaryMethod<Req, Resp>,
      ServerStreamingMethod<Req, Resp>,
      ClientStreamingMethod<Req, Resp>,
      BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance that bindService passes in; every call routed through this object lands
     * on its handlers.
     */
    private final GrpcCommonServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(GrpcCommonServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: bindService registers MethodHandlers(this, 1) under asyncUnaryCall; an incoming
      // simpleAddressHandle call reaches here with methodId 1 and is passed to
      // serviceImpl.simpleAddressHandle. The unchecked casts hold because Req and Resp are
      // GrpcMessage for every method.
      switch (methodId) {
        case METHODID_SIMPLE_HANDLE:
          serviceImpl.simpleHandle((GrpcMessage) request,
              (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
          break;
        case METHODID_SIMPLE_ADDRESS_HANDLE:
          serviceImpl.simpleAddressHandle((GrpcMessage) request,
              (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
          break;
        case METHODID_SERVER_STREAMING_HANDLE:
          serviceImpl.serverStreamingHandle((GrpcMessage) request,
              (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
          break;
        default:
          // Reached only if an id was registered with a wrapper that uses the other invoke
          // overload, for example id 3 under asyncUnaryCall.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Handles ids 3 and 4, the methods where the client streams requests; the observer returned
      // by the service becomes the server's sink for incoming messages.
      switch (methodId) {
        case METHODID_CLIENT_STREAMING_HANDLE:
          return (StreamObserver<Req>) serviceImpl.clientStreamingHandle(
              (StreamObserver<GrpcMessage>) responseObserver);
        case METHODID_BIDIRECTIONAL_STREAMING_HANDLE:
          return (StreamObserver<Req>) serviceImpl.bidirectionalStreamingHandle(
              (StreamObserver<GrpcMessage>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Links descriptors to protobuf reflection. The file descriptor comes from GrpcService, and the
   * service is looked up by the literal name "GrpcCommonService", which must match the service in
   * that proto file or the lookup returns null.
   */
  private static abstract class GrpcCommonServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    GrpcCommonServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return GrpcService.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("GrpcCommonService");
    }
  }

  /**
   * Attached to the service-level descriptor in getServiceDescriptor; it adds nothing to the base.
   */
  private static final class GrpcCommonServiceFileDescriptorSupplier
      extends GrpcCommonServiceBaseDescriptorSupplier {
    GrpcCommonServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor, and keeps that method's proto name for lookup.
   */
  private static final class GrpcCommonServiceMethodDescriptorSupplier
      extends GrpcCommonServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    GrpcCommonServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves on each call through the file and service descriptors; a name missing from the
      // proto service gives null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor that bindService and reflection use; it stays null until
   * first use.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as the method getters. While holding the class lock, it calls the
   * five descriptor getters, which take the same lock; Java monitors are reentrant, so this cannot
   * deadlock, and those getters return the same cached descriptors that the stubs use.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GrpcCommonServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers each method descriptor exactly once; leaving one out or adding it twice
          // would break the match with bindService, whose definition is built against this
          // descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new GrpcCommonServiceFileDescriptorSupplier())
              .addMethod(getSimpleHandleMethod())
              .addMethod(getSimpleAddressHandleMethod())
              .addMethod(getServerStreamingHandleMethod())
              .addMethod(getClientStreamingHandleMethod())
              .addMethod(getBidirectionalStreamingHandleMethod())
              .build();
        }
      }
    }
    return result;
  }
}
